package checks;

/** {@link intrinsics.Preconditions} under the name the login observers use. */
public final class NullChecks extends intrinsics.Preconditions {
}
