/*
 * Answers every ViewModelProvider request by returning whatever instance the injected Provider
 * yields.
 */
package com.torvera.android.activities.ui.components.tools

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

// ViewModelFactory that returns the ViewModel supplied by the injected Provider.
class ViewModelFactoryProvider<VM : ViewModel> @Inject constructor(private val viewModelProvider: Provider<VM>) :
    ViewModelProvider.Factory {
    /**
     * The requested modelClass is never consulted, and the erased cast means the returned object
     * is simply the Provider's VM.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return viewModelProvider.get() as T
    }
}
