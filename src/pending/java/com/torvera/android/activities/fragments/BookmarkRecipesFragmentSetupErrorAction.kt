/*
 * Rebuilds the recipe list by calling fragment.setupRecipeListView when invoked.
 */
package com.torvera.android.activities.fragments

class BookmarkRecipesFragmentSetupErrorAction(
    val fragment: BookmarkRecipesFragment
) : () -> Unit {

    override fun invoke() {
        fragment.setupRecipeListView()
    }
}
