/*
 * Casts each emitted value to DraftState and hands it to the fragment's renderDraft; a value of
 * another type throws ClassCastException.
 */
package com.torvera.android.recipe.edit

import kotlinx.coroutines.flow.FlowCollector
import uistate.DraftState

class DraftStateCollector(private val fragment: RecipeEditFragment) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        fragment.renderDraft(value as DraftState)
    }
}
