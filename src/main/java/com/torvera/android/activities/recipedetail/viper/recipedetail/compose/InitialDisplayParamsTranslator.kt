/*
 * Builds a partly filled recipe detail from the parameters passed with navigation, so the screen
 * can render before the full recipe loads. The single translator copies the parameter fields into
 * a Recipe and then wraps it in a RecipeDetail whose other lists are empty and whose nullable slot
 * is null.
 */
package com.torvera.android.activities.recipedetail.viper.recipedetail.compose

import com.torvera.android.activities.ui.navigation.entity.DestinationParams

object InitialDisplayParamsTranslator {

    fun translateToRecipeDetail(params: DestinationParams.RecipeDetail.InitialDisplayParams): RecipeDetailContract.RecipeDetail {
        // Placeholder steps shown until the full recipe is loaded
        val skeletonSteps = List(3) { RecipeDetailContract.Recipe.Step.SkeletonStep }

        // Fields the params don't carry get zero, empty-string, false or null defaults, and
        // isPublic becomes the string "public" or "private".
        val recipe = RecipeDetailContract.Recipe(
            params.recipeId,
            params.title,
            params.description,
            params.tofuImageParams.valueIfSupportedOrNull,
            0,
            if (params.isPublic) "public" else "private",
            params.feedbackCount,
            params.feedbackUsersCount,
            RecipeDetailContract.Recipe.Author(
                params.author.id,
                params.author.name,
                params.author.tofuImageParams.valueIfSupportedOrNull,
                "",
                false
            ),
            null,
            false,
            null,
            null,
            params.serving.valueIfSupportedOrNull.orEmpty(),
            params.ingredients.valueIfSupportedOrNull?.map {
                // Unsupported serving or ingredient values fall back to empty rather than null, so
                // these two fields are never null.
                RecipeDetailContract.Recipe.Ingredient(
                    it.name,
                    it.quantity
                )
            }.orEmpty(),
            0.0,
            0,
            0.0,
            0,
            skeletonSteps,
            "",
            "",
            emptyList(),
            emptyList(),
            null,
            null,
            null,
            null
        )

        val recipeDetail = RecipeDetailContract.RecipeDetail(
            recipe,
            emptyList(),
            emptyList(),
            null,
            emptyList(),
            emptyList()
        )

        return recipeDetail
    }

}
