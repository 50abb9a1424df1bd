/*
 * Collects the main recipe Result flow in the view lifecycle's scope; a RecipeStateResultCollector
 * renders successes and refreshes the network status after each result.
 */
package com.torvera.android.recipe.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.torvera.android.entity.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import viewstate.RecipeViewState

internal fun RecipeViewFragment.observeMainViewState(
    flow: Flow<Result<RecipeViewState>>,
    state: Lifecycle.State
) {
    viewLifecycleOwner.lifecycleScope.launch {
        // Falling below the given state cancels collection; a cold flow is collected again from
        // its start when the view returns to that state.
        flow.flowWithLifecycle(viewLifecycleOwner.lifecycle, state).collect(
            RecipeStateResultCollector(
                this@observeMainViewState
            )
        )
    }
}
