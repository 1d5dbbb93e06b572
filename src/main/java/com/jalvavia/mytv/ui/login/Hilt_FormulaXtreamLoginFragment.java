/*
 * Sets up Hilt dependency injection for the Xtream login dialog fragment. When attached it wraps
 * the fragment's context, creates a FragmentComponentManager on first use, and injects the
 * fragment a single time through FormulaXtreamLoginFragmentInjector. getContext and layout
 * inflation both hand out the wrapped context, and the default ViewModel factory is wrapped by
 * ViewModelFactories so view models come from the component. The concrete subclass must be
 * FormulaXtreamLoginFragment, since injection casts this to it.
 */
package com.jalvavia.mytv.ui.login;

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

public abstract class Hilt_FormulaXtreamLoginFragment<T extends ViewDataBinding>
        extends BaseDialogFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Built once by initContextWrapper and kept afterwards.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Captured alongside the wrapper; when true, getContext still returns the wrapper if the base
     * context has become null.
     */
    public boolean hasHiltContext;
    /**
     * volatile plus componentLock implement double-checked locking, so concurrent first calls to
     * generatedComponent create only one manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Flipped before injecting, so the two onAttach overloads together inject just once.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper2 = this.contextWrapper;
        // Fails if the fragment is attached again to an activity other than the one its existing
        // wrapper belongs to.
        Preconditions.checkState(
                contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((FormulaXtreamLoginFragmentInjector) generatedComponent()).inject((FormulaXtreamLoginFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapper bound to this fragment, letting them reach its
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        // Wrapper and flag are set only on the first call and never replaced.
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Without an attached context, only hand out the wrapper when the fix is disabled
        if (super.getContext() == null && !this.hasHiltContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Passes the layout resource to BaseDialogFragment.
     */
    public Hilt_FormulaXtreamLoginFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Context context) {
        // Mirrors the Activity overload minus the re-attach check; the first overload to run
        // performs the injection.
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((FormulaXtreamLoginFragmentInjector) generatedComponent()).inject((FormulaXtreamLoginFragment) this);
        }
    }
}
