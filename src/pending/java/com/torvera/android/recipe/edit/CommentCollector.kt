/*
 * Collects comment events only while the fragment's view lifecycle is at least the given state,
 * forwarding each through a CommentEventCollector to the edit fragment.
 */
package com.torvera.android.recipe.edit

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import events.RecipeCommentEvent
import kotlinx.coroutines.flow.Flow

suspend fun Flow<RecipeCommentEvent>.collectCommentEvents(fragment: Fragment, state: Lifecycle.State, recipeEditFragment: RecipeEditFragment) {
    flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle, state).collect(CommentEventCollector(recipeEditFragment))
}
