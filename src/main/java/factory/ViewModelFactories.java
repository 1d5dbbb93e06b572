/*
 * Builds a ViewModelFactory from the App's component and the given default factory. The fragment
 * must be attached, because requireActivity throws otherwise. getFragmentFactory is the same call
 * under another name.
 */
package factory;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.jalvavia.mytv.App;
import com.jalvavia.mytv.di.ViewModelFactory;

/** The factory a fragment's view models come from: the app's own, over the fragment's default. */
public final class ViewModelFactories {
    public static ViewModelProvider.Factory forFragment(Fragment fragment, ViewModelProvider.Factory delegate) {
        return new ViewModelFactory(((App) fragment.requireActivity().getApplication()).getComponent(), delegate);
    }

    public static ViewModelProvider.Factory getFragmentFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        return forFragment(fragment, delegate);
    }
}
