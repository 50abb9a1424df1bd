/*
 * Applies each emitted pair of save button state and keyboard flag to the fragment's save button,
 * switching between a shown and a removed button.
 */
package com.torvera.android.recipe.edit

import android.view.View
import kotlinx.coroutines.flow.FlowCollector
import uistate.SaveButtonState

class SaveButtonStateCollector(
    private val fragment: RecipeEditFragment,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val (saveButtonState, isKeyboardOpen) = value as Pair<SaveButtonState, Boolean>
        when (saveButtonState) {
            is SaveButtonState.Visible -> {
                with(fragment.bindingOf()) {
                    saveButton.visibility = View.VISIBLE
                    // For example, enabled true with the keyboard closed gives a visible but
                    // disabled button.
                    saveButton.isEnabled = saveButtonState.enabled && isKeyboardOpen
                }
            }
            is SaveButtonState.Hidden -> {
                with(fragment.bindingOf()) {
                    // Only visibility changes here, so isEnabled keeps its last value until the
                    // next Visible state.
                    saveButton.visibility = View.GONE
                }
            }
        }
    }
}
