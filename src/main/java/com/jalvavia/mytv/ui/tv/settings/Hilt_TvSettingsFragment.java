/*
 * Connects a TV settings fragment to a Hilt fragment component. It builds the component lazily,
 * wraps the host context and the layout inflater around it, and injects the concrete
 * TvSettingsFragment the first time it attaches. generatedComponent creates the
 * FragmentComponentManager once, and initContextWrapper builds the wrapped context once. Both
 * onAttach overloads run initContextWrapper and then injection, guarded by the injected flag.
 * getContext hands out the wrapper, not the raw host context.
 */
package com.jalvavia.mytv.ui.tv.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.jalvavia.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_TvSettingsFragment<T extends ViewDataBinding> extends BaseFragment<T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public final Object componentLock;
    /**
     * Volatile so that the unlocked null check in generatedComponent only sees a manager once it
     * is fully constructed.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Set from the FragmentGetContextFix flag. When true, getContext still builds and returns the
     * wrapper after the host context has gone.
     */
    public boolean hasBaseContext;
    /**
     * Keeps injection to a single run, even though both onAttach overloads can fire for one
     * attach.
     */
    public boolean injected;

    public Hilt_TvSettingsFragment() {
        super(com.jalvavia.mytv.formula.general.R.layout.fragment_tv_settings);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the fast path skips the lock once the manager exists, and the
        // second check stops two racing threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        if (this.componentContext == null) {
            // The cast relies on createContextWrapper returning a FragmentContextWrapper when
            // given a fragment. Later calls reuse this wrapper, so it stays tied to the first host
            // context.
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before attach, super.getContext() is null. This returns null then, unless the flag was
        // set when the wrapper was built.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        initContextWrapper();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return factory.ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater over a component-aware context, so views inflated for this fragment
        // see that wrapper instead of the plain host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            // The flag is set before injecting, so a second onAttach triggered during injection
            // does not inject again.
            this.injected = true;
            TvSettingsFragmentInjector injector = (TvSettingsFragmentInjector) generatedComponent();
            // This cast fails with ClassCastException unless the concrete subclass is
            // TvSettingsFragment.
            TvSettingsFragment fragment = (TvSettingsFragment) this;
            injector.injectTvSettingsFragment(fragment);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.componentContext;
        // Throws if a wrapper already exists from an earlier attach whose activity differs from
        // this one.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            TvSettingsFragmentInjector injector = (TvSettingsFragmentInjector) generatedComponent();
            TvSettingsFragment fragment = (TvSettingsFragment) this;
            injector.injectTvSettingsFragment(fragment);
        }
    }
}
