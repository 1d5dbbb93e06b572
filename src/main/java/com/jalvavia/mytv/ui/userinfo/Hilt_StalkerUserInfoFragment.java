/*
 * Connects the Stalker user-info dialog fragment to a Hilt fragment component. It lazily creates
 * the component, supplies a wrapped context and inflater tied to it, and injects the concrete
 * StalkerUserInfoFragment once when the fragment attaches. generatedComponent and
 * initContextWrapper each build their object only on first need. Both onAttach overloads call the
 * wrapper setup and then the injection, which the injected flag keeps to one run.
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

public abstract class Hilt_StalkerUserInfoFragment<T extends ViewDataBinding> extends BaseDialogFragment<T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public final Object componentLock;
    /**
     * Marked volatile because generatedComponent reads it outside the lock before deciding whether
     * to synchronize.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Comes from the FragmentGetContextFix flag. When true, getContext returns the wrapper even
     * while the host context is null.
     */
    public boolean hasBaseContext;
    /**
     * Both onAttach overloads can run for one attach, and this flag stops the second one from
     * injecting again.
     */
    public boolean injected;

    public Hilt_StalkerUserInfoFragment() {
        super(com.jalvavia.mytv.formula.general.R.layout.fragment_user_info);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // The first check avoids locking once the manager exists. The second check, inside the
        // lock, stops a racing thread from creating a second manager.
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
            // Built only once, so the wrapper stays bound to the first host context. The cast
            // expects createContextWrapper to return a FragmentContextWrapper for a fragment.
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Gives null while detached, unless the flag recorded on wrapper creation asks for the
        // wrapper anyway.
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
        // Inflated dialog views receive this component-aware context through the cloned inflater.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            // Set before the injector runs, so a re-entrant attach during injection finds it
            // already true.
            this.injected = true;
            StalkerUserInfoFragmentInjector injector = (StalkerUserInfoFragmentInjector) generatedComponent();
            // Throws ClassCastException unless this object is a StalkerUserInfoFragment.
            StalkerUserInfoFragment fragment = (StalkerUserInfoFragment) this;
            injector.injectStalkerUserInfoFragment(fragment);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.componentContext;
        // Throws when a wrapper exists from a previous attach to some other activity.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            StalkerUserInfoFragmentInjector injector = (StalkerUserInfoFragmentInjector) generatedComponent();
            StalkerUserInfoFragment fragment = (StalkerUserInfoFragment) this;
            injector.injectStalkerUserInfoFragment(fragment);
        }
    }
}
