/*
 * Base for data-bound dialog screens. onCreateView inflates the layout's binding and ties it to
 * the view lifecycle, then onViewCreated runs four hooks in a fixed order. dispatchKey feeds each
 * key press to two key hooks and reports BACK as taken when a hook has set isBackHandled or
 * isExitRequested. View models are built through the app's factory.
 */
package com.jalvavia.base

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import factory.ViewModelFactories
import kotlinx.coroutines.CoroutineScope

/**
 * Base of the app's dialog screens. Shown with show(fm, tag) it is a dialog; as a navigation
 * destination it is an embedded screen. It inflates the data binding of its layout, runs the
 * view hooks once the view exists, and takes the key events the activity hands on.
 */
abstract class BaseDialogFragment<B : ViewDataBinding>(private val contentLayoutId: Int) : DialogFragment(), KeyEventTarget {

    /**
     * Set in onCreateView; reading it before then throws, because it is lateinit.
     */
    lateinit var binding: B

    /** The binding under the name the login screens use. */
    val dataBinding: B get() = binding

    /**
     * Assigned during construction, so this is the fragment's lifecycle scope, not the view's.
     * Work launched here keeps running after the view is destroyed, until the fragment itself is
     * destroyed.
     */
    @JvmField
    val fragmentScope: CoroutineScope = lifecycleScope

    @JvmField
    val uiScope: CoroutineScope = fragmentScope

    /** Set by a key hook when it has taken BACK itself. */
    var isBackHandled = false

    /** Set by a key hook when BACK opened the exit dialog. */
    var isExitRequested = false

    /** View models come from the app's factory, which builds them with their repositories. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactories.forFragment(this, super.defaultViewModelProviderFactory)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, contentLayoutId, container, false)
        // Lets LiveData bound in the layout update the views only while the view lifecycle is
        // active, and drops those observers when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The hooks run as setupViews, initViews, onPopulate, then onViewCreatedExtra, so a later
        // hook can rely on views an earlier one prepared.
        setupViews()
        initViews()
        onPopulate()
        onViewCreatedExtra()
    }

    open fun setupViews() {}

    open fun initViews() {}

    open fun onPopulate() {}

    open fun onViewCreatedExtra() {}

    open fun onKeyEvent(keyCode: Int, event: KeyEvent?) {}

    open fun handleKeyEvent(keyCode: Int, event: KeyEvent) {}

    /** Hands a key press to the hooks; true when they took BACK. */
    override fun dispatchKey(event: KeyEvent): Boolean {
        onKeyEvent(event.keyCode, event)
        handleKeyEvent(event.keyCode, event)
        // Both flags are read after both hooks have run. Neither flag is cleared here, so once one
        // is set, every later BACK reports taken until a subclass resets it. Keys other than BACK
        // always return false.
        return event.keyCode == KeyEvent.KEYCODE_BACK && (isBackHandled || isExitRequested)
    }
}
