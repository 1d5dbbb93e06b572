/*
 * Connects the user-info dialog fragment to a Hilt fragment component. The component is created
 * lazily, the host context and inflater are wrapped around it, and the concrete UserInfoFragment
 * is injected once on attach. generatedComponent and initContextWrapper create their objects only
 * when first needed. Both onAttach overloads reuse them, and the injected flag prevents a second
 * injection.
 */
package com.jalvavia.mytv.ui.userinfo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.jalvavia.base.BaseDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_UserInfoFragment<T extends ViewDataBinding> extends BaseDialogFragment<T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public final Object componentLock;
    /**
     * Volatile so that the unsynchronized first null check in generatedComponent only sees a
     * manager once it is fully constructed.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Holds the FragmentGetContextFix flag. When true, getContext returns the wrapper after detach
     * instead of null.
     */
    public boolean hasBaseContext;
    /**
     * Prevents a second injection when both onAttach overloads run for the same attach.
     */
    public boolean injected;

    public Hilt_UserInfoFragment() {
        super(com.jalvavia.mytv.formula.general.R.layout.fragment_user_info);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Checked twice, once outside and once inside the lock, so concurrent first calls end up
        // sharing a single manager.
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
            // Created only on the first call, so it keeps the first host context. The cast assumes
            // a FragmentContextWrapper comes back for a fragment.
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null while detached unless the flag says to hand out the wrapper regardless.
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
        // Clones the inflater so the dialog's views are inflated against the component-aware
        // wrapper.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            // Flipped before injecting, so re-entry during injection skips the block. A subclass
            // other than UserInfoFragment makes the following cast throw.
            this.injected = true;
            ((UserInfoFragmentInjector) generatedComponent()).injectUserInfoFragment((UserInfoFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        // Lets the fragment record the attach, as the other overload does.
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.componentContext;
        // Throws if the existing wrapper belongs to an activity different from the one now
        // attaching.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((UserInfoFragmentInjector) generatedComponent()).injectUserInfoFragment((UserInfoFragment) this);
        }
    }
}
