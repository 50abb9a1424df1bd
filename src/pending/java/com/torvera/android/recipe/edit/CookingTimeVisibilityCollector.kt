/*
 * Drives cooking time visibility from a Boolean flow. It collects only while the fragment's view
 * lifecycle stays at or above the given state, and restarts when the lifecycle returns there.
 */
package com.torvera.android.recipe.edit

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.Flow

internal class CookingTimeVisibilityCollector(
    private val flow: Flow<Boolean>,
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val editFragment: RecipeEditFragment
) {
    suspend fun collect() {
        flow.flowWithLifecycle(
            lifecycle = fragment.viewLifecycleOwner.lifecycle,
            minActiveState = state
        ).collect(CookingTimeVisibilityEmitter(editFragment))
    }
}
