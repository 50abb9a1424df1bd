/*
 * Collects the flow only while the fragment's view lifecycle is at least the given state, passing
 * each value to the done button collector.
 */
package com.torvera.android.recipe.edit

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.Flow

class ToolbarDoneCollector(
    private val flow: Flow<Any?>,
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val recipeEditFragment: RecipeEditFragment,
) {
    suspend fun collect() {
        // Suspends until the flow ends or the coroutine is cancelled, and needs an existing
        // fragment view.
        flow.flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle, state).collect(
            DoneButtonStateCollector(recipeEditFragment)
        )
    }
}
