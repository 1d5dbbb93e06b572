package contextfix;

import android.content.Context;

import flags.ContextFlags;

/** The same flag as {@link ContextFlags}, under the name the movie screens use. */
public final class ContextFix extends ContextFlags {
    public static boolean isFixDisabled(Context context) {
        return isContextFixDisabled(context);
    }
}
