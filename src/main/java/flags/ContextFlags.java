package flags;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

/** Hilt's Fragment.getContext() flag, read from the app's component. */
public class ContextFlags {
    public static boolean isContextFixDisabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
