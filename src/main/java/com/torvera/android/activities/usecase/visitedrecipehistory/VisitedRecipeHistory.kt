/*
 * One row of visited-recipe history; author id and visibility are null for entries built from
 * pinned history.
 */
package com.torvera.android.activities.usecase.visitedrecipehistory

data class VisitedRecipeHistory(
    val recipeId: Long,
    val recipeName: String,
    val recipeAuthorId: Long?,
    val recipeAuthorName: String,
    val ingredientNames: List<String>,
    val squarePhotoUrl: String?,
    val isPinned: Boolean,
    val visibility: String?
)
