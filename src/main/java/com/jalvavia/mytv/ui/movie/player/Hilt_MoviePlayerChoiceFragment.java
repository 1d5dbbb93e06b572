/*
 * Gives a data-bound BaseDialogFragment Hilt injection and a wrapped context. It builds the
 * wrapper once in ensureContextWrapper, after the base context exists. It builds the component
 * manager once in generatedComponent and triggers MoviePlayerChoiceFragmentInjector on the first
 * of the two onAttach overloads to run. getContext and onGetLayoutInflater then return the wrapped
 * context, and getDefaultViewModelProviderFactory defers to ViewModelFactories.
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

public abstract class Hilt_MoviePlayerChoiceFragment<T extends ViewDataBinding> extends BaseDialogFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Null until the first attach or getContext call builds it; after that the same wrapper is
     * reused.
     */
    public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;
    public boolean hasBaseContext;
    /**
     * Volatile so the unlocked read in generatedComponent is safe to rely on once another thread
     * has set it.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Guards only the creation of componentManager.
     */
    public final Object componentLock = new Object();
    /**
     * Not reset on detach, so injection does not run again if the instance is attached a second
     * time.
     */
    public boolean injected = false;

    public Hilt_MoviePlayerChoiceFragment(int contentLayoutId) {
        // Forwards the layout id to BaseDialogFragment unchanged.
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.fragmentContextWrapper;
        // Rejects a second attach to a different activity with IllegalStateException; a first
        // attach, with no wrapper yet, always passes.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Needs super.onAttach to have run first so that super.getContext() is not null.
        this.ensureContextWrapper();
        // Inject once, on whichever onAttach runs first.
        if (!this.injected) {
            this.injected = true;
            MoviePlayerChoiceFragmentInjector injector = (MoviePlayerChoiceFragmentInjector) this.generatedComponent();
            MoviePlayerChoiceFragment fragment = (MoviePlayerChoiceFragment) this;
            injector.injectMoviePlayerChoiceFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // A fresh wrapper is made for each inflater request, separate from the one stored in
        // fragmentContextWrapper.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // First check without the lock, second check under it, so only one
        // FragmentComponentManager is created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        // Reads the component from the shared manager, so every caller gets the one it holds.
        return this.componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (this.fragmentContextWrapper == null) {
            Context base = super.getContext();
            this.fragmentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(base, this);
            // Records whether the context fix is disabled, which decides if getContext may return
            // the wrapper while detached.
            this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        // Guarded by the same flag as onAttach(Activity), so whichever overload runs first does
        // the injection.
        if (!this.injected) {
            this.injected = true;
            MoviePlayerChoiceFragmentInjector injector = (MoviePlayerChoiceFragmentInjector) this.generatedComponent();
            MoviePlayerChoiceFragment fragment = (MoviePlayerChoiceFragment) this;
            injector.injectMoviePlayerChoiceFragment();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Combines this fragment with the superclass factory through ViewModelFactories.
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Example: with no base context and hasBaseContext false, this returns null; otherwise it
        // returns the wrapper, creating it first if needed.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        this.ensureContextWrapper();
        return this.fragmentContextWrapper;
    }
}
