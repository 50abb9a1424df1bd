/*
 * Returns the done button state and the enabled flag unchanged, packed together as one Pair.
 */
package com.torvera.android.recipe.edit

import uistate.DoneButtonState

class CombineDoneStateFunction {
    suspend fun combineDoneState(
        doneButtonState: DoneButtonState,
        enabled: Boolean,
    ): Pair<DoneButtonState, Boolean> {
        return doneButtonState to enabled
    }
}
