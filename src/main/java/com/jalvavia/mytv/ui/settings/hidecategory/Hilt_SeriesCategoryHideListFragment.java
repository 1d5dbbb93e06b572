/*
 * Connects SeriesCategoryHideListFragment to Hilt. A FragmentComponentManager, created lazily
 * under a lock, supplies the component. A FragmentContextWrapper built from the host context is
 * returned by getContext and given to the layout inflater. onAttach casts the component to
 * SeriesCategoryHideListFragmentInjector to inject the subclass. BACK goes to the subclass's
 * showSaveDialog, and getCoroutineScope exposes the view lifecycle scope.
 */
package com.jalvavia.mytv.ui.settings.hidecategory;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.LifecycleOwnerKt;

import com.jalvavia.base.BaseFragment;
import com.jalvavia.mytv.databinding.FragmentSeriesCategoryHideListBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;
import kotlinx.coroutines.CoroutineScope;

/**
 * Base of SeriesCategoryHideListFragment. It keeps one component manager and one context wrapper
 * per fragment and injects the subclass once, on its first attach; BACK asks whether to save the
 * changes first (showSaveDialog).
 */
public abstract class Hilt_SeriesCategoryHideListFragment extends BaseFragment<FragmentSeriesCategoryHideListBinding> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Built once from the first host context and kept for the fragment's life. getContext returns
     * it.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public final Object componentLock;
    /**
     * Volatile, so that the unlocked read in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * True when the getContext fix is disabled. In that case getContext keeps returning the
     * wrapper even after the host context is gone.
     */
    public boolean hasBaseContext;
    /**
     * Never reset, so a fragment that attaches again is not injected again.
     */
    public boolean injected;

    public Hilt_SeriesCategoryHideListFragment() {
        super(com.jalvavia.mytv.formula.general.R.layout.fragment_series_category_hide_list);
        this.componentLock = new Object();
        this.injected = false;
    }

    /**
     * Receives the back callback so the save dialog can act on it.
     */
    public abstract void showSaveDialog(OnBackPressedCallback onSave);

    @Override
    public void onBackPressed(OnBackPressedCallback callback) {
        showSaveDialog(callback);
    }

    public final CoroutineScope getCoroutineScope() {
        // Throws when called without a view, since getViewLifecycleOwner needs one.
        return LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only until the first manager exists.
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
            // Wraps super.getContext rather than getContext, since the overridden getContext calls
            // back into this method.
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before attach, or after detach when the fix is enabled, there is no context, and null is
        // returned as Fragment.getContext would.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        // The first call that finds a host context builds the wrapper.
        initContextWrapper();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater so views inflated for this fragment receive the wrapped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Both onAttach overloads can run for one attach; the flag limits injection to once.
        if (!this.injected) {
            // The component must implement SeriesCategoryHideListFragmentInjector and this object
            // must be a SeriesCategoryHideListFragment, or the casts throw ClassCastException.
            this.injected = true;
            ((SeriesCategoryHideListFragmentInjector) generatedComponent()).injectSeriesCategoryHideListFragment((SeriesCategoryHideListFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.componentContext;
        // Once a wrapper exists, its activity must be the one now attaching. Otherwise checkState
        // throws IllegalStateException with this message.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((SeriesCategoryHideListFragmentInjector) generatedComponent()).injectSeriesCategoryHideListFragment((SeriesCategoryHideListFragment) this);
        }
    }
}
