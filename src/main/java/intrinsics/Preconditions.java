package intrinsics;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null and lateinit checks, for the Java files. */
public class Preconditions {
    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
