package util;

import kotlin.collections.CollectionsKt;

/** {@link Utils} under the name the movie screens use, with Kotlin's index-overflow error. */
public final class TextUtils extends Utils {
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
