/*
 * Adds Hilt injection to a BaseDialogFragment that carries a data-binding type T and a layout id.
 * On attach it wraps the context once and builds the fragment component lazily. It then passes
 * this instance to the MovieAndroidPlayerFragmentInjector exactly once. getContext and
 * onGetLayoutInflater return the wrapped context, and ViewModel factories come from
 * ViewModelFactories.
 */
package com.jalvavia.mytv.ui.movie.player;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.jalvavia.base.BaseDialogFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

import factory.ViewModelFactories;

/**
 * T is only passed through to BaseDialogFragment; this class never touches the binding itself.
 */
public abstract class Hilt_MovieAndroidPlayerFragment<T extends ViewDataBinding> extends BaseDialogFragment<T> implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;
    /**
     * Stores FragmentGetContextFix.isFragmentGetContextFixDisabled for the base context; true lets
     * getContext outlive the base context.
     */
    public boolean hasBaseContext;
    /**
     * Written once under componentLock; volatile lets readers skip the lock after that.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_MovieAndroidPlayerFragment(int contentLayoutId) {
        // The layout id is handed straight to BaseDialogFragment, which is responsible for
        // inflating it.
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.fragmentContextWrapper;
        // Passes when no wrapper exists yet or when the wrapper resolves to this same activity;
        // otherwise it throws IllegalStateException.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Placed after the check so a reattach to a different activity fails before anything is
        // rebuilt.
        this.ensureContextWrapper();
        // Inject once, on whichever onAttach runs first.
        if (!this.injected) {
            this.injected = true;
            ((MovieAndroidPlayerFragmentInjector) this.generatedComponent()).injectMovieAndroidPlayerFragment((MovieAndroidPlayerFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Wraps the inflater's context, so layouts inflated in this dialog use the Hilt-aware
        // wrapper.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking creates the manager only once across threads.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        // Repeated calls return whatever component the single manager holds.
        return this.componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        // Skips creation when a wrapper exists, so the context and flag are derived from the first
        // base context only.
        if (this.fragmentContextWrapper == null) {
            Context base = super.getContext();
            this.fragmentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(base, this);
            this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        // If the superclass forwards this call to onAttach(Activity), the wrapper and injection
        // below already exist and are skipped.
        super.onAttach(context);
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((MovieAndroidPlayerFragmentInjector) this.generatedComponent()).injectMovieAndroidPlayerFragment((MovieAndroidPlayerFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null before attach or after detach unless hasBaseContext is true.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        this.ensureContextWrapper();
        return this.fragmentContextWrapper;
    }
}
