/*
 * Returns the save button state and the enabled flag unchanged, packed together as one Pair.
 */
package com.torvera.android.recipe.edit

import uistate.SaveButtonState

class CombineSaveStateFunction {
    suspend fun combineSaveState(
        saveState: SaveButtonState,
        enabled: Boolean,
    ): Pair<SaveButtonState, Boolean> {
        return saveState to enabled
    }
}
