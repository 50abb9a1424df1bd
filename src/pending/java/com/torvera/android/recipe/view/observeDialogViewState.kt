/*
 * Collects dialog states in the view lifecycle's scope, which is cancelled when the view is
 * destroyed, and renders them through a DialogViewStateCollector.
 */
package com.torvera.android.recipe.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

internal fun RecipeViewFragment.observeDialogViewState(
    flow: Flow<DialogViewState>,
    state: Lifecycle.State
) {
    viewLifecycleOwner.lifecycleScope.launch {
        // Runs only while the view is at least in the given state; below it, collection is
        // cancelled and later restarted from scratch.
        flow.flowWithLifecycle(viewLifecycleOwner.lifecycle, state).collect(
            DialogViewStateCollector(
                this@observeDialogViewState
            )
        )
    }
}
