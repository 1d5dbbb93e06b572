/*
 * Every menu screen is injected in onAttach and routes BACK through one overridable method. By
 * default that method keeps the base behaviour.
 */
package com.jalvavia.mytv.ui.menu

import android.content.Context
import androidx.activity.OnBackPressedCallback
import androidx.databinding.ViewDataBinding
import com.jalvavia.base.BaseFragment
import dagger.hilt.android.internal.managers.FragmentComponentManager

/** Base of the menu screens: injected from the app's component, with BACK handed to [navigateOnBack]. */
abstract class BaseNavigationFragment<B : ViewDataBinding>(layoutId: Int) : BaseFragment<B>(layoutId) {

    /**
     * super.onAttach runs first. The cast throws ClassCastException if the component does not
     * implement NavigationFragmentInjector.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (FragmentComponentManager(this).generatedComponent() as NavigationFragmentInjector).inject(this)
    }

    override fun handleBackPressed(callback: OnBackPressedCallback) = navigateOnBack(callback)

    /**
     * The callback must be non-null; a null one fails at the !! with a NullPointerException.
     */
    open fun navigateOnBack(callback: OnBackPressedCallback?) = super.handleBackPressed(callback!!)
}

/** What the menu screens' base casts the app's fragment component to. */
interface NavigationFragmentInjector {
    fun inject(fragment: BaseNavigationFragment<*>)
}
