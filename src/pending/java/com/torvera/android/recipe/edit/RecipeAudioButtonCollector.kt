/*
 * Casts each emitted value to RecipeAudioButtonState and shows or removes the fragment's audio
 * button to match.
 */
package com.torvera.android.recipe.edit

import android.view.View
import kotlinx.coroutines.flow.FlowCollector
import uistate.RecipeAudioButtonState

class RecipeAudioButtonCollector(
    private val fragment: RecipeEditFragment,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val audioButtonState = value as RecipeAudioButtonState
        // Only Visible is handled here, so any other state leaves the button as it is.
        when (audioButtonState) {
            is RecipeAudioButtonState.Visible -> {
                with(fragment.bindingOf()) {
                    // For example, visible false gives GONE, which takes the button out of layout
                    // instead of just hiding it.
                    recipeAudioButton.visibility = if (audioButtonState.visible) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
            }
        }
    }
}
