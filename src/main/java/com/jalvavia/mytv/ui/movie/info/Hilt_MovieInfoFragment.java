/*
 * Adds Hilt injection to BaseMovieInfoFragment. It wraps the attach context once in
 * ensureContextWrapper and builds the fragment component on demand in generatedComponent.
 * Injection runs through MovieInfoFragmentInjector on the first onAttach overload to run.
 * getContext and onGetLayoutInflater then expose the wrapped context, and
 * getDefaultViewModelProviderFactory hands ViewModel creation to ViewModelFactories.
 */
package com.jalvavia.mytv.ui.movie.info;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

import factory.ViewModelFactories;

public abstract class Hilt_MovieInfoFragment extends BaseMovieInfoFragment implements GeneratedComponentManager<Object> {
    /**
     * Lazily created and never cleared, so getContext keeps returning the same wrapper for the
     * life of this instance.
     */
    public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;
    /**
     * When true, getContext returns the wrapper even while super.getContext() is null.
     */
    public boolean hasBaseContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads so that injection happens at most once per instance.
     */
    public boolean injected = false;

    public Hilt_MovieInfoFragment() {
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.fragmentContextWrapper;
        // Fails when this instance is reattached to a different activity, because the wrapper
        // built earlier would point at the old one.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        // Inject once, on whichever onAttach runs first.
        if (!this.injected) {
            this.injected = true;
            MovieInfoFragmentInjector injector = (MovieInfoFragmentInjector) this.generatedComponent();
            MovieInfoFragment fragment = (MovieInfoFragment) this;
            injector.injectMovieInfoFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries the wrapped context, so views inflated in this fragment see
        // it instead of the host's context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Creates the FragmentComponentManager at most once, even if two threads call this
        // together; the lock is held only while creating it.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        // Both super.getContext() calls read the same base context; the wrapper and flag are
        // derived from it once.
        if (this.fragmentContextWrapper == null) {
            Context base = super.getContext();
            this.fragmentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(base, this);
            this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        // When the framework routes this call through onAttach(Activity), the checks below find
        // the work already done.
        super.onAttach(context);
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            MovieInfoFragmentInjector injector = (MovieInfoFragmentInjector) this.generatedComponent();
            MovieInfoFragment fragment = (MovieInfoFragment) this;
            injector.injectMovieInfoFragment();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes this fragment and the default factory from the superclass, and returns what
        // ViewModelFactories builds from them.
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Example: after detach, super.getContext() is null; if hasBaseContext is false the result
        // is null, and if it is true the earlier wrapper is returned.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        this.ensureContextWrapper();
        return this.fragmentContextWrapper;
    }
}
