/*
 * Pairs a recipe-with-author preview with a suggestionType given as a plain string.
 */
package com.torvera.android.entity.recipe

import com.torvera.android.entity.RecipeWithAuthorPreview

data class RelatedRecipe(
    val recipe: RecipeWithAuthorPreview,
    val suggestionType: String
)
