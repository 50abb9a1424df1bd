/*
 * Read-only view of a pinned recipe: id, optional square photo URL, name, author and ingredient
 * names.
 */
package com.torvera.android.activities.datasource.pinnedvisitedhistory

interface PinnedVisitedHistory {
    val recipeId: Long
    val squarePhotoUrl: String?
    val recipeName: String
    val recipeAuthorName: String
    val ingredientNames: List<String>
}
