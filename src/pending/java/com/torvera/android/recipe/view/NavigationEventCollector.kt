/*
 * Opens the comments destination for every comment action emitted. The action's contents are not
 * read, so each emission makes exactly one navigate call on the fragment's NavController.
 */
package com.torvera.android.recipe.view

import androidx.navigation.fragment.findNavController
import comments.RecipeCommentAction
import kotlinx.coroutines.flow.FlowCollector
import navigation.RecipeNavigation

internal class NavigationEventCollector(private val fragment: RecipeViewFragment) : FlowCollector<RecipeCommentAction> {
    override suspend fun emit(value: RecipeCommentAction) {
        fragment.findNavController().navigate(
            RecipeNavigation.actionComments()
        )
    }
}
