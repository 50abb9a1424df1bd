/*
 * Forwards comment-created events to the recipe screen's view model as an event carrying only the
 * comment id; all other comment events are ignored.
 */
package com.torvera.android.recipe.view

import comments.CommentEvent
import kotlinx.coroutines.flow.FlowCollector

class CommentEventCollector(private val fragment: RecipeViewFragment) : FlowCollector<CommentEvent> {
    override suspend fun emit(value: CommentEvent) {
        when (value) {
            is CommentEvent.Created -> {
                fragment.viewModel.onViewEvent(RecipeViewEvent.CommentCreated(value.comment.id))
            }
            else -> Unit
        }
    }
}
