/*
 * Passes each comment event unchanged to handleCommentEvent, resolved with the edit fragment as
 * receiver, so the fragment decides how to react.
 */
package com.torvera.android.recipe.edit

import events.RecipeCommentEvent
import kotlinx.coroutines.flow.FlowCollector

class CommentEventCollector(private val recipeEditFragment: RecipeEditFragment) : FlowCollector<RecipeCommentEvent> {
    override suspend fun emit(value: RecipeCommentEvent) {
        with(recipeEditFragment) {
            handleCommentEvent(value)
        }
    }
}
