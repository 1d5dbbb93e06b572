/*
 * Adds Hilt injection to BaseMoviePlayerFragment. Attaching wraps the base context once, and the
 * first onAttach overload to run builds the component on demand and passes this instance to
 * MoviePlayerFragmentInjector. The wrapped context is then what getContext returns and what
 * onGetLayoutInflater uses for inflation. ViewModel factories are obtained through
 * ViewModelFactories.
 */
package com.jalvavia.mytv.ui.movie.player;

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

public abstract class Hilt_MoviePlayerFragment extends BaseMoviePlayerFragment implements GeneratedComponentManager<Object> {
    /**
     * Stays bound to the first activity; onAttach(Activity) refuses a later attach to another one.
     */
    public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;
    public boolean hasBaseContext;
    /**
     * Created lazily under componentLock and published through this volatile field.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_MoviePlayerFragment() {
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.fragmentContextWrapper;
        // Throws IllegalStateException if an existing wrapper's activity differs from the one now
        // attaching.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Must follow super.onAttach because it reads super.getContext().
        this.ensureContextWrapper();
        // Inject once, on whichever onAttach runs first.
        if (!this.injected) {
            // Flag is set before injecting, so the other onAttach overload skips injection even if
            // it runs afterwards.
            this.injected = true;
            ((MoviePlayerFragmentInjector) this.generatedComponent()).injectMoviePlayerFragment((MoviePlayerFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflation goes through a context wrapped around this fragment rather than the raw
        // inflater context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: once set, the lock is never taken again.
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
            // Decides whether getContext may keep returning the wrapper after the base context
            // becomes null.
            this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        // If this call passes through onAttach(Activity), the work below has already been done.
        super.onAttach(context);
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((MoviePlayerFragmentInjector) this.generatedComponent()).injectMoviePlayerFragment((MoviePlayerFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null only when detached and hasBaseContext is false.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        this.ensureContextWrapper();
        return this.fragmentContextWrapper;
    }
}
