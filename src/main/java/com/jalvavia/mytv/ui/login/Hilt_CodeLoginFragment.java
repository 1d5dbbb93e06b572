/*
 * Sets up Hilt dependency injection for the code-login dialog fragment. On attach it wraps the
 * fragment's context, lazily creates a FragmentComponentManager, and injects the fragment once
 * through CodeLoginFragmentInjector. The wrapped context is what getContext returns and what
 * layout inflation uses, and the default ViewModel factory is routed through ViewModelFactories so
 * view model creation goes through the component. The concrete subclass must be CodeLoginFragment,
 * because injection casts this to that type.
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

public abstract class Hilt_CodeLoginFragment<T extends ViewDataBinding>
        extends BaseDialogFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Created once by initContextWrapper and then reused for the rest of the fragment's life.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Fixed together with the wrapper; when true, getContext keeps returning the wrapper even
     * after the base context is gone.
     */
    public boolean hasHiltContext;
    /**
     * volatile together with componentLock gives double-checked locking, so at most one manager is
     * created even if generatedComponent is called from racing threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injecting, so whichever onAttach overload runs first injects and the other skips
     * it.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper2 = this.contextWrapper;
        // Rejects a re-attach to a different activity than the one the existing wrapper was built
        // on.
        Preconditions.checkState(
                contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((CodeLoginFragmentInjector) generatedComponent()).inject((CodeLoginFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment receive a context wrapper tied to it, so lookups from
        // views reach the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        // The wrapper and flag are fixed on the first call; later calls keep them unchanged.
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
     * Passes the layout resource through to BaseDialogFragment.
     */
    public Hilt_CodeLoginFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Context context) {
        // Same setup as the Activity overload but without the re-attach check.
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((CodeLoginFragmentInjector) generatedComponent()).inject((CodeLoginFragment) this);
        }
    }
}
