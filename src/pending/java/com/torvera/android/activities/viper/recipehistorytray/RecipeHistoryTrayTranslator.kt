/*
 * Builds the initial display parameters for the recipe detail screen from a visited-recipe history
 * entry, mostly copying fields one to one. The object holds no state, so each call depends only on
 * its argument.
 */
package com.torvera.android.activities.viper.recipehistorytray

import com.torvera.android.activities.ui.navigation.entity.DestinationParams.RecipeDetail.InitialDisplayParams
import com.torvera.android.activities.ui.navigation.entity.OptionalParams

internal object RecipeHistoryTrayTranslator {

    /**
     * Both image params are wrapped as SupportedParcelable, and each ingredient keeps only its
     * name and quantity, so an empty list stays empty. Servings go through OptionalParams.valueOf,
     * and isPublic is the negation of isPrivate, so a private recipe gives false.
     */
    fun translateRecipeHistoryToRecipeDetailInitialDisplayParams(
        recipe: RecipeHistoryTrayContract.VisitedRecipeHistory
    ): InitialDisplayParams {
        return InitialDisplayParams(
            recipeId = recipe.recipeId,
            imageUrl = OptionalParams.SupportedParcelable(recipe.tofuImageParams),
            title = recipe.name,
            comment = recipe.description,
            author = InitialDisplayParams.Author(
                id = recipe.author.id,
                name = recipe.author.name,
                imageUrl = OptionalParams.SupportedParcelable(recipe.author.tofuImageParams)
            ),
            isBookmarked = recipe.isBookmarked,
            feedbackCount = recipe.feedbackCount,
            feedbackUserCount = recipe.feedbackUsersCount,
            ingredients = OptionalParams.SupportedParcelableList(
                recipe.ingredientsList.map { ingredient ->
                    InitialDisplayParams.Ingredient(
                        name = ingredient.name,
                        quantity = ingredient.quantity
                    )
                }
            ),
            servings = OptionalParams.valueOf(recipe.serving),
            isPublic = !recipe.isPrivate
        )
    }
}
