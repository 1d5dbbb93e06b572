/*
 * Adds Hilt injection and context wrapping on top of BaseMovieFragment. On attach,
 * ensureContextWrapper wraps the host context once. The first onAttach to run then builds the
 * fragment component lazily through generatedComponent and calls its MovieFragmentInjector. After
 * that, getContext and onGetLayoutInflater hand out the wrapped context. In the shown code, the
 * wrapper, component manager and injected flag are each set once per instance and never cleared.
 */
package com.jalvavia.mytv.ui.movie;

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

public abstract class Hilt_MovieFragment extends BaseMovieFragment implements GeneratedComponentManager<Object> {
    /**
     * Built by the first ensureContextWrapper call and then kept; onAttach(Activity) checks that
     * it still belongs to the attaching activity.
     */
    public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;
    /**
     * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled; when true,
     * getContext keeps returning the wrapper after the base context is gone.
     */
    public boolean hasBaseContext;
    /**
     * Volatile so that a thread doing the unlocked null check in generatedComponent sees a fully
     * constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_MovieFragment() {
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.fragmentContextWrapper;
        // Throws IllegalStateException when a wrapper already exists but was built for another
        // activity, which means this instance was attached to a second host.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Runs after super.onAttach so that super.getContext() is already set when the wrapper is
        // built.
        this.ensureContextWrapper();
        // Inject once, on whichever onAttach runs first.
        if (!this.injected) {
            this.injected = true;
            MovieFragmentInjector injector = (MovieFragmentInjector) this.generatedComponent();
            MovieFragment fragment = (MovieFragment) this;
            injector.injectMovieFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two racing threads from each creating one.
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
        if (this.fragmentContextWrapper == null) {
            Context base = super.getContext();
            this.fragmentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(base, this);
            this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        // The framework's onAttach(Context) may itself call onAttach(Activity) above; if so, the
        // wrapper and injection already exist and both steps below do nothing.
        super.onAttach(context);
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            MovieFragmentInjector injector = (MovieFragmentInjector) this.generatedComponent();
            MovieFragment fragment = (MovieFragment) this;
            injector.injectMovieFragment();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null only when the fragment has no base context and hasBaseContext is false;
        // otherwise the wrapper is returned, and it is built first if missing.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        this.ensureContextWrapper();
        return this.fragmentContextWrapper;
    }
}
