/*
 * Casts each emitted value to RecipeEditEvent and hands it to the fragment's handleEvent; a value
 * of another type throws ClassCastException.
 */
package com.torvera.android.recipe.edit

import kotlinx.coroutines.flow.FlowCollector
import events.RecipeEditEvent

class ViewCreatedEventCollector(private val fragment: RecipeEditFragment) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        fragment.handleEvent(value as RecipeEditEvent)
    }
}
