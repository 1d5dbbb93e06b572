/*
 * Routes the base fragment's back handling to a save prompt built by each subclass. Subclasses get
 * the movie hide list layout unless they pass their own.
 */
package com.jalvavia.mytv.ui.settings.hidecategory

import androidx.activity.OnBackPressedCallback
import androidx.databinding.ViewDataBinding
import com.jalvavia.mytv.formula.general.R

/**
 * Base of the category hide lists shown in the settings screen: BACK asks whether to save the
 * changes first ([showExitSaveDialog]).
 */
abstract class BaseFragment<B : ViewDataBinding>(layoutId: Int = R.layout.fragment_movie_category_hide_list) :
    com.jalvavia.base.BaseFragment<B>(layoutId) {

    /**
     * Receives the back callback so the dialog can disable it before leaving.
     */
    abstract fun showExitSaveDialog(callback: OnBackPressedCallback)

    override fun onBackPressed(callback: OnBackPressedCallback) = showExitSaveDialog(callback)
}
