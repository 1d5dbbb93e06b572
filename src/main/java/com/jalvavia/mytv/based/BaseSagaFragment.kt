/*
 * onViewCreated fixes the set-up order for subclasses: settings, then initSettings, the back
 * callback, setupViews and finally the no-argument onViewCreated. Each hook can therefore rely on
 * appConfig. The binding lives only between onCreateView and onDestroyView, and the back callback
 * is tied to the view's lifecycle, so both go away with the view.
 */
package com.jalvavia.mytv.based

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
import androidx.lifecycle.coroutineScope
import com.jalvavia.base.KeyEventTarget
import com.jalvavia.extension.json
import com.jalvavia.extension.sharedPreferences
import com.jalvavia.mytv.config.AppConfig
import factory.ViewModelFactories
import input.KeyPress

/**
 * Base of the TV and settings screens: it inflates the data binding of its layout, reads the
 * app's settings ("appConfig") before the screen sets up, routes BACK to [handleBackPress] where
 * the screen allows it, hands remote keys to [onKeyDown] and calls [onResumed] on every resume.
 */
abstract class BaseSagaFragment<B : ViewDataBinding>(private val layoutId: Int) : Fragment(), KeyEventTarget {

    /**
     * Null before onCreateView and after onDestroyView, so subclasses must not use it outside the
     * view's lifetime.
     */
    var binding: B? = null

    /**
     * Set in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var appConfig: AppConfig

    /** The settings under the name the TV screen reads. */
    val config: AppConfig get() = appConfig

    /**
     * Tied to the fragment's lifecycle, not the view's. Work launched here keeps running after the
     * view is destroyed, until the fragment itself is destroyed.
     */
    val fragmentScope get() = lifecycle.coroutineScope

    /** The screen's scope, for the screens that use it without importing the extension. */
    val lifecycleScope get() = lifecycle.coroutineScope

    fun getAppSettings() = appConfig

    /** View models come from the app's factory, which builds them with their repositories. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactories.forFragment(this, super.defaultViewModelProviderFactory)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Setting the view's lifecycle owner lets LiveData used in the layout update the views and
        // stop along with the view.
        binding = DataBindingUtil.inflate<B>(inflater, layoutId, container, false).also { it.lifecycleOwner = viewLifecycleOwner }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any failure to read or decode the stored JSON falls back to a default AppConfig whose
        // choices are all null. That includes a stored enum name that no longer exists.
        appConfig = try {
            json.decodeFromString(sharedPreferences(requireContext()).getString("appConfig", "")!!)
        } catch (e: Exception) {
            AppConfig()
        }
        initSettings()
        // Registered with the view's lifecycle owner, so the callback is removed when the view is
        // destroyed and a recreated view adds a fresh one.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // When allowsBackNavigation is false, the enabled callback still consumes BACK and
                // does nothing, so the press is swallowed.
                if (allowsBackNavigation()) handleBackPress(this)
            }
        })
        setupViews()
        onViewCreated()
    }

    override fun onResume() {
        super.onResume()
        onResumed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    open fun initSettings() {}

    open fun setupViews() {}

    /** Runs once the view and the settings are set up. */
    open fun onViewCreated() {}

    open fun onResumed() {}

    open fun allowsBackNavigation() = true

    /** By default BACK leaves the screen: the callback steps aside and the activity goes back. */
    open fun handleBackPress(onBackPressedCallback: OnBackPressedCallback) {
        // Disabling first keeps the second dispatch from landing in this same callback again.
        // Nothing here enables it again afterwards.
        onBackPressedCallback.isEnabled = false
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    open fun restoreMenuState() {}

    open fun onKeyDown(keyPress: KeyPress) {}

    open fun isTitleVisible() = true

    open fun hasCustomMenu() = true

    open fun clearCache() {}

    /** This screen's place among its host's screens. */
    fun currentIndex() = parentFragmentManager.fragments.indexOf(this)

    override fun dispatchKey(event: KeyEvent): Boolean {
        // BACK is skipped because the back callback handles it.
        if (event.keyCode != KeyEvent.KEYCODE_BACK) onKeyDown(KeyPress(event.keyCode, event))
        // Always false, so the activity still dispatches every key normally after the screen has
        // seen it.
        return false
    }
}
