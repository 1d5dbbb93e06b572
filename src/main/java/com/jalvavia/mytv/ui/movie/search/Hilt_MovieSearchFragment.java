package com.jalvavia.mytv.ui.movie.search;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.jalvavia.base.BaseDialogFragment;

import factory.ViewModelFactories;

/**
 * The base Hilt's plugin would give MovieSearchFragment: it has no injected fields, so it only
 * hands its view models the app's factory.
 */
public abstract class Hilt_MovieSearchFragment<T extends ViewDataBinding> extends BaseDialogFragment<T> {
    public Hilt_MovieSearchFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
