/*
 * Collects view events in the view lifecycle's scope and forwards them through a
 * RecipeViewEventCollector to dispatchEvent.
 */
package com.torvera.android.recipe.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

internal fun RecipeViewFragment.observeEvents(
    flow: Flow<RecipeViewEvent>,
    state: Lifecycle.State
) {
    viewLifecycleOwner.lifecycleScope.launch {
        // Collection runs only while the view is at least in the given state and is restarted each
        // time the view returns to it.
        flow.flowWithLifecycle(viewLifecycleOwner.lifecycle, state).collect(
            RecipeViewEventCollector(
                this@observeEvents
            )
        )
    }
}
