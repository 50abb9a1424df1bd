/*
 * A read-only view of one pinned recipe entry, implemented by the stored record.
 */
package com.torvera.android.activities.datastore.pinnedvisitedhistory

interface PinnedVisitedHistory {
    val recipeId: Long

    val squarePhotoUrl: String?

    val recipeName: String

    val recipeAuthorName: String

    val ingredientNames: List<String>
}
