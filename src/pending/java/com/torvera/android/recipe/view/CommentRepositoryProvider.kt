/*
 * Obtains a CommentRepository through Koin's ViewModel resolution for a fragment. At each
 * invocation it reads the ViewModelStore from the supplied owner, takes creation extras from the
 * optional producer or else the fragment's defaults, and uses the fragment's Koin scope. The
 * qualifier and parameters are forwarded unchanged, so the result depends on how CommentRepository
 * is registered in that scope.
 */
package com.torvera.android.recipe.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import comments.CommentRepository
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class CommentRepositoryProvider(
    private val fragment: Fragment,
    private val viewModelQualifier: Qualifier?,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?,
) : Function0 <CommentRepository> {
    override fun invoke(): CommentRepository {
        val store:ViewModelStore = storeProducer().viewModelStore

        // falls back to the fragment's default extras when no producer gives any
        val defaultViewModelCreationExtras:CreationExtras = let {
            extrasProducer?.let { it() } ?: fragment.defaultViewModelCreationExtras
        }

        // The scope is read on every call, so a lookup made before the fragment's scope exists
        // fails at that call and not at construction.
        val scope:Scope = kotlin.run {
            fragment.getKoinScope()
        }

        return resolveViewModel(
            CommentRepository::class,
            store,
            extras = defaultViewModelCreationExtras,
            qualifier = viewModelQualifier,
            scope = scope,
            parameters = parameters
        );
    }
}
