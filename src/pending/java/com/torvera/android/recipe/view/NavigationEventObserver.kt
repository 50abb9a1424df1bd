/*
 * Collects comment actions into navigation with no lifecycle gating, and returns at once when
 * commentRepository is null.
 */
package com.torvera.android.recipe.view

internal suspend fun observeNavigationEvents(recipeViewFragment: RecipeViewFragment) {
    recipeViewFragment.commentRepository
        ?.commentActions
        ?.collect(NavigationEventCollector(recipeViewFragment))
}
