/*
 * Collects similar-recipe events in the view lifecycle's scope so that a
 * SimilarRecipeImageCollector can prefetch their images.
 */
package com.torvera.android.recipe.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import similar.RecipeToastEvent

internal fun RecipeViewFragment.observeSimilarRecipeViewState(
    flow: Flow<RecipeToastEvent>,
    state: Lifecycle.State,
) {
    viewLifecycleOwner.lifecycleScope.launch {
        // Collection stops whenever the view falls below the given state, so events emitted during
        // that time are not prefetched here.
        flow.flowWithLifecycle(viewLifecycleOwner.lifecycle, state).collect(
            SimilarRecipeImageCollector(this@observeSimilarRecipeViewState)
        )
    }
}
