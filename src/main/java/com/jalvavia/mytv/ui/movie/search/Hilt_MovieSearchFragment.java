/*
 * An abstract pass-through base: it only forwards the layout id to BaseDialogFragment and adds no
 * members. Subclasses call it with their layout resource id.
 */
package com.jalvavia.mytv.ui.movie.search;

import androidx.databinding.ViewDataBinding;

import com.jalvavia.base.BaseDialogFragment;

/**
 * The base Hilt's plugin would give MovieSearchFragment: it has no injected fields, and its base
 * hands its view models the app's factory.
 */
public abstract class Hilt_MovieSearchFragment<T extends ViewDataBinding> extends BaseDialogFragment<T> {
    public Hilt_MovieSearchFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
}
