/*
 * Holds flat recipe fields for one history entry; only the photo URL and visibility may be null.
 */
package com.torvera.android.activities.datastore.visitedhistory

import com.torvera.android.activities.models.UserId

data class VisitedHistory(
    val recipeId: Long,
    val recipeName: String,
    val recipeAuthorId: UserId,
    val recipeAuthorName: String,
    val ingredientNames: List<String>,
    val squarePhotoUrl: String?,
    val visibility: String?
)
