/*
 * Applies each emitted pair of done button state and keyboard flag to the fragment's done button,
 * which is shown and enabled only when both flags are true.
 */
package com.torvera.android.recipe.edit

import android.view.View
import kotlinx.coroutines.flow.FlowCollector
import uistate.DoneButtonState

class DoneButtonStateCollector(
    private val fragment: RecipeEditFragment,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A value that is not a Pair throws ClassCastException.
        val (doneButtonState, isKeyboardOpen) = value as Pair<DoneButtonState, Boolean>
        when (doneButtonState) {
            is DoneButtonState.Enabled -> {
                with(fragment.bindingOf()) {
                    doneButton.visibility = View.VISIBLE
                    // For example, enabled true with the keyboard closed leaves the button visible
                    // but disabled.
                    doneButton.isEnabled = doneButtonState.enabled && isKeyboardOpen
                }
            }
        }
    }
}
