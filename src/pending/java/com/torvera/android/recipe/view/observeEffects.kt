/*
 * Collects view effects in the view lifecycle's scope and sends each one to a
 * RecipeViewEffectCollector, which hands it to the fragment.
 */
package com.torvera.android.recipe.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import effects.RecipeViewEffect
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

internal fun RecipeViewFragment.observeEffects(
    flow: Flow<RecipeViewEffect>,
    state: Lifecycle.State,
) {
    viewLifecycleOwner.lifecycleScope.launch {
        // Collection pauses whenever the view lifecycle falls below the given state and resumes
        // with a fresh collection.
        flow.flowWithLifecycle(viewLifecycleOwner.lifecycle, state).collect(
            RecipeViewEffectCollector(this@observeEffects)
        )
    }
}
