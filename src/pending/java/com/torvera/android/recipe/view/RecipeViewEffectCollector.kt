/*
 * Forwards each collected RecipeViewEffect unchanged to the fragment's handleEffectEvent, in the
 * order it arrives.
 */
package com.torvera.android.recipe.view

import effects.RecipeViewEffect
import kotlinx.coroutines.flow.FlowCollector

internal class RecipeViewEffectCollector(
    private val fragment: RecipeViewFragment
) : FlowCollector<RecipeViewEffect> {
    override suspend fun emit(value: RecipeViewEffect) {
        fragment.handleEffectEvent(value)
    }
}
