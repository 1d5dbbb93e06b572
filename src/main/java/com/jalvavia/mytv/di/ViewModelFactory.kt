/*
 * Creates view models by reflection, filling each constructor argument from AppComponent.get.
 */
package com.jalvavia.mytv.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds each view model whose constructor takes arguments with what the app's component
 * provides for them; the others come from the fragment's default factory.
 */
class ViewModelFactory(
    private val component: AppComponent,
    private val delegate: ViewModelProvider.Factory
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only public constructors are seen, and exactly one must take arguments; a class with
        // none or more than one goes to the delegate. For DirectLoadingViewModel(Context,
        // XstreamRepository), the arguments become the application and the shared repository.
        val constructor = modelClass.constructors.singleOrNull { it.parameterCount > 0 }
            ?: return delegate.create(modelClass)
        return modelClass.cast(constructor.newInstance(*constructor.parameterTypes.map(component::get).toTypedArray()))!!
    }
}
