package util;

import dagger.hilt.internal.Preconditions;

/** Java entry to Hilt's state check. */
public class Utils {
    public static void checkState(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }
}
