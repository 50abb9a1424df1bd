/*
 * Passes only successful RecipeViewState results on to the fragment; Loading and Error results
 * update nothing but the network status.
 */
package com.torvera.android.recipe.view

import com.torvera.android.entity.Result
import kotlinx.coroutines.flow.FlowCollector
import viewstate.RecipeViewState

internal class RecipeStateResultCollector(
    private val fragment: RecipeViewFragment
) : FlowCollector<Result<RecipeViewState>> {
    override suspend fun emit(value: Result<RecipeViewState>) {
        when (value) {
            is Result.Loading -> Unit
            is Result.Success -> {
                fragment.onRecipeState(value.data)
            }
            is Result.Error -> {}
        }
        // Runs after every result of any kind, so the status is refreshed even on Loading and
        // Error.
        fragment.refreshNetworkStatus()
    }
}
