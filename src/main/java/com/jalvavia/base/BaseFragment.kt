/*
 * Base for data-bound full screens. onCreateView inflates a binding tied to the view lifecycle.
 * onViewCreated registers a BACK callback that lasts as long as the view, then runs setupListeners
 * and onCreateViewExtra in that order. BACK reaches handleBackPressed, whose default leaves the
 * screen. Other keys the activity hands on go through dispatchKey to onKeyDown, then
 * onRemoteKeyEvent.
 */
package com.jalvavia.base

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import input.KeyPress
import factory.ViewModelFactories
import kotlinx.coroutines.CoroutineScope

/**
 * Base of the app's full screens: it inflates the data binding of its layout, routes BACK to
 * its back hooks and the keys the activity hands on to its key hooks.
 */
abstract class BaseFragment<B : ViewDataBinding>(private val layoutId: Int = 0) : Fragment(), KeyEventTarget {

    lateinit var binding: B

    @JvmField
    val fragmentScope: CoroutineScope = lifecycleScope

    /** View models come from the app's factory, which builds them with their repositories. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactories.forFragment(this, super.defaultViewModelProviderFactory)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Set here; binding is lateinit, so reading it before onCreateView throws.
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered with viewLifecycleOwner, so the callback is removed when the view is
        // destroyed and a new one is added for each new view. It starts enabled, so it takes BACK
        // ahead of the activity's default handling.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = handleBackPressed(this)
        })
        setupListeners()
        onCreateViewExtra()
    }

    open fun setupListeners() {}

    open fun onCreateViewExtra() {}

    open fun handleBackPressed(callback: OnBackPressedCallback) = onBackPressed(callback)

    /** By default BACK leaves the screen: the callback steps aside and the activity goes back. */
    open fun onBackPressed(callback: OnBackPressedCallback) {
        // Disabled before re-dispatching; otherwise onBackPressed would reach this same callback
        // again and loop.
        callback.isEnabled = false
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    open fun onKeyDown(keyPress: KeyPress) {}

    open fun onRemoteKeyEvent(keyPress: KeyPress) {}

    open fun clearCache() {}

    /** Hands a key press to the key hooks; BACK goes through the back hooks instead. */
    override fun dispatchKey(event: KeyEvent): Boolean {
        // BACK is skipped here because it reaches this screen through the callback registered in
        // onViewCreated. Returning false leaves it to the caller.
        if (event.keyCode == KeyEvent.KEYCODE_BACK) return false
        val keyPress = KeyPress(event.keyCode, event)
        onKeyDown(keyPress)
        onRemoteKeyEvent(keyPress)
        // Always false, even when a hook acted on the key.
        return false
    }
}
