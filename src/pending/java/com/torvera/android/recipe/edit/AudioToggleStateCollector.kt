/*
 * Mirrors each emitted Boolean onto the audio toggle button's selected state in the edit
 * fragment's binding.
 */
package com.torvera.android.recipe.edit

import kotlinx.coroutines.flow.FlowCollector

class AudioToggleStateCollector(private val recipeEditFragment: RecipeEditFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        with(recipeEditFragment) {
            binding.audioToggleButton.isSelected = value
        }
    }
}
