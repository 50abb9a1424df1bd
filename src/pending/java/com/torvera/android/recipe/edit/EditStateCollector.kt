/*
 * Casts each emitted value to EditState and hands it to the fragment's renderEdit; a value of
 * another type throws ClassCastException.
 */
package com.torvera.android.recipe.edit

import kotlinx.coroutines.flow.FlowCollector
import viewstate.EditState

class EditStateCollector(private val fragment: RecipeEditFragment) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        fragment.renderEdit(value as EditState)
    }
}
