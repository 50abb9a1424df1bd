/*
 * Exception carrying a recipe's id, name, author name, and promotion title and type for the caller
 * to use; its message reports the recipe id's value.
 */
package com.torvera.android.activities.usecase.requestsendfeedback

import com.torvera.android.activities.models.RecipeId

class RecipeHasPromotionError(
    val recipe: Recipe
) : Exception() {
    data class Recipe(
        val id: RecipeId,
        val name: String,
        val authorName: String?,
        val promotion: Promotion
    )

    data class Promotion(
        val title: String,
        val type: String
    )

    override val message: String
        get() = "Recipe ${recipe.id.value} has contest, so user should select to apply contest"
}
