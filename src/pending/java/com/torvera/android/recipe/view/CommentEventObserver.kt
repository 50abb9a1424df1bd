/*
 * Collects comment events into a CommentEventCollector only while the lifecycle is at least
 * STARTED, and restarts collection each time it returns to that state.
 */
package com.torvera.android.recipe.view

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import comments.CommentEvent
import kotlinx.coroutines.flow.Flow

suspend fun observeCommentEvents(
    flow: Flow<CommentEvent>,
    lifecycleOwner: LifecycleOwner,
    fragment: RecipeViewFragment
) {
    flow.flowWithLifecycle(
        lifecycle = lifecycleOwner.lifecycle
    ).collect(CommentEventCollector(fragment))
}
