/*
 * Navigates from a fragment to a recipe's comments, opened with the FEEDBACK label.
 */
package navigation

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.torvera.android.entity.CommentLabel
import com.torvera.android.entity.RecipeCommentsInitialData

/** Opens the comments of the recipe [recipeId] from [fragment]. */
fun openRecipeComments(fragment: Fragment, recipeId: String) {
    // findNavController throws IllegalStateException when the fragment has no NavController.
    fragment.findNavController().navigate(
        RecipeNavigation.cooksnapComments(RecipeCommentsInitialData(recipeId, CommentLabel.FEEDBACK))
    )
}
