/*
 * Starts comment-event observation in the owner's lifecycle scope and returns without waiting for
 * it. When the fragment has no comment repository, nothing is launched.
 */
package com.torvera.android.recipe.view

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal suspend fun observeCommentStateEvents(recipeViewFragment: RecipeViewFragment, lifecycleOwner: LifecycleOwner) {
    recipeViewFragment.commentRepository
        ?.commentEvents
        ?.let { commentEvents ->
            lifecycleOwner.lifecycleScope.launch {
                observeCommentEvents(commentEvents, lifecycleOwner, recipeViewFragment)
            }
        }
}
