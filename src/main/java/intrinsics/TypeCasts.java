package intrinsics;

import java.util.List;

import kotlin.jvm.internal.TypeIntrinsics;

/** Kotlin's checked casts to mutable collections, for the Java files. */
public final class TypeCasts {
    public static List asMutableList(Object value) {
        return TypeIntrinsics.asMutableList(value);
    }
}
