/*
 * Builds a provisional RecipeDetail from the lightweight navigation parameters, so the screen can
 * show title, author, ingredients and bookmark state before the full recipe arrives.
 */
package com.torvera.android.activities.recipedetail.viper.recipedetail

import com.torvera.android.activities.ui.navigation.entity.DestinationParams

object InitialDisplayParamsTranslator {
    /**
     * Pure mapping with no side effects. isPublic true maps to status "public" and false to
     * "private"; the author's kitchen description is always blank and the sponsored flag always
     * false.
     */
    fun translateToRecipeDetail(
        params: DestinationParams.RecipeDetail.InitialDisplayParams,
    ): RecipeDetailContract.RecipeDetail {
        // Arguments are positional, so their order must match the RecipeDetail and Recipe
        // constructors. Fields the params lack get zero, empty, false or null. Serving falls back
        // to "" and ingredients to an empty list when their values are null.
        return RecipeDetailContract.RecipeDetail(
            RecipeDetailContract.Recipe(
                params.recipeId,
                params.title,
                params.description,
                params.tofuImageParams.valueIfSupportedOrNull,
                0,
                if (params.isPublic) "public" else "private",
                params.feedbackCount,
                params.feedbackUsersCount,
                RecipeDetailContract.Recipe.Author(
                    id = params.author.id,
                    name = params.author.name,
                    tofuImageParams = params.author.tofuImageParams.valueIfSupportedOrNull,
                    kitchenDescription = "",
                    isSponsoredKitchen = false,
                ),
                null,
                false,
                null,
                null,
                params.serving.valueIfSupportedOrNull ?: "",
                params.ingredients.valueIfSupportedOrNull?.map { ingredient ->
                    RecipeDetailContract.Recipe.Ingredient(
                        name = ingredient.name,
                        quantity = ingredient.quantity,
                    )
                } ?: emptyList(),
                0.0,
                0,
                0.0,
                0,
                // Placeholder steps shown while the full recipe loads
                List(3) { RecipeDetailContract.Recipe.Step.SkeletonStep },
                "",
                "",
                emptyList(),
                emptyList(),
                null,
                null,
                null,
                null,
                params.isBookmarked,
            ),
            emptyList(),
            emptyList(),
            null,
            emptyList(),
            emptyList(),
        )
    }
}
