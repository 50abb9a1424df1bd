/*
 * Hands each collected RecipeViewEvent directly to the fragment's dispatchEvent, in the order
 * emitted.
 */
package com.torvera.android.recipe.view

import kotlinx.coroutines.flow.FlowCollector

internal class RecipeViewEventCollector(
    private val fragment: RecipeViewFragment
) : FlowCollector<RecipeViewEvent> {
    override suspend fun emit(value: RecipeViewEvent) {
        fragment.dispatchEvent(value)
    }
}
