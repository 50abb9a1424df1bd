/*
 * Resolves a RecipeViewModel for a fragment through Koin when invoked, combining a store owner,
 * creation extras, a qualifier, the fragment's Koin scope and optional injection parameters. Each
 * producer lambda is called only at invocation time, so the store owner and extras reflect the
 * fragment's state at that moment rather than at construction.
 */
package com.torvera.android.recipe.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class LinkifyViewModelProvider(
    private val fragment: Fragment,
    private val viewModelQualifier: Qualifier?,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<RecipeViewModel> {
    override fun invoke(): RecipeViewModel {
        // The store comes from the producer's owner, which need not be the fragment itself.
        val store = storeProducer().viewModelStore

        // falls back to the fragment's default extras when no producer gives any
        val defaultViewModelCreationExtras = let {
            extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        }

        val scope = kotlin.run {
            fragment.getKoinScope()
        }

        // The parameters lambda is passed on uncalled, leaving Koin to invoke it when it builds an
        // instance.
        return resolveViewModel(
            RecipeViewModel::class,
            store,
            extras = defaultViewModelCreationExtras,
            qualifier = viewModelQualifier,
            scope = scope,
            parameters = parameters
        )
    }
}
