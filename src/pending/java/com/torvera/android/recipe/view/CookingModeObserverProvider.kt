/*
 * Obtains a CookingModeObserver through Koin's ViewModel resolution on behalf of a fragment. Each
 * invocation reads the ViewModelStore from the supplied owner, chooses creation extras from the
 * optional producer or the fragment's defaults, and resolves within the fragment's Koin scope. The
 * qualifier and the parameters lambda are handed to Koin as given.
 */
package com.torvera.android.recipe.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import recipeview.CookingModeObserver

class CookingModeObserverProvider(
    private val fragment: Fragment,
    private val viewModelQualifier: Qualifier?,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?,
) : Function0 <CookingModeObserver> {
    override fun invoke(): CookingModeObserver {
        // storeProducer is invoked on each call, so the owner is looked up lazily rather than
        // captured when the provider is built.
        val store:ViewModelStore = storeProducer().viewModelStore

        // falls back to the fragment's default extras when no producer gives any
        val defaultViewModelCreationExtras:CreationExtras = let {
            extrasProducer?.let { it() } ?: fragment.defaultViewModelCreationExtras
        }

        val scope:Scope = kotlin.run {
            fragment.getKoinScope()
        }

        return resolveViewModel(
            CookingModeObserver::class,
            store,
            extras = defaultViewModelCreationExtras,
            qualifier = viewModelQualifier,
            scope = scope,
            parameters = parameters
        );
    }
}
