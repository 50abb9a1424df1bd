/*
 * Holds two types for the recipe page. RecipeViewArgs reads the navigation arguments from a bundle
 * into a RecipeViewBundle. RecipeViewState turns a loaded RecipeDTO into what the page shows.
 */
package recipeview

import android.os.Bundle
import androidx.navigation.NavArgs
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.LoggingContext
import com.torvera.android.entity.Step
import com.torvera.android.entity.ids.RecipeId
import com.torvera.android.entity.recipe.RecipeViewBundle
import com.torvera.android.openapi.data.RecipeDTO
import com.torvera.android.recipe.view.RecipeCooksnapState
import simplerecipeview.SimpleRecipeViewState

/** The arguments of the graph's recipe page (`recipeId`, `loggingContext`), as the page reads them. */
data class RecipeViewArgs(val recipeViewBundle: RecipeViewBundle) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): RecipeViewArgs {
            // Only the recipe id is required. If it is missing, requireNotNull throws
            // IllegalArgumentException with this message.
            val recipeId = requireNotNull(bundle.getParcelable<RecipeId>("recipeId")) { "Argument \"recipeId\" is missing" }
            val loggingContext = bundle.getParcelable<LoggingContext>("loggingContext")
            // Without a logging context, the find method falls back to FindMethod.RECIPE and via
            // to null.
            return RecipeViewArgs(RecipeViewBundle(recipeId, loggingContext?.findMethod ?: FindMethod.RECIPE, loggingContext?.via))
        }
    }
}

/** A loaded recipe as its page shows it. */
data class RecipeViewState(
    val recipeId: String,
    val recipeDetails: RecipeDetails,
    val steps: List<Step>,
    val cooksnapState: RecipeCooksnapState,
    val content: SimpleRecipeViewState
) {
    data class RecipeDetails(val authorId: String)

    companion object {
        /**
         * Each step keeps only attachments that have an image URL, in their original order. For
         * example, a step with three attachments, one of them without an image, yields two URLs.
         * The cooksnap state always starts as Available.
         */
        fun from(recipe: RecipeDTO) = RecipeViewState(
            recipe.id.toString(),
            RecipeDetails(recipe.user.id.toString()),
            recipe.steps.map { step -> Step(step.attachments.mapNotNull { it.image?.url?.toString() }) },
            RecipeCooksnapState.Available,
            SimpleRecipeViewState.from(recipe)
        )
    }
}
