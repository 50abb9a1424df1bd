package com.torvera.android.activities.datastore.pinnedvisitedhistory

import ul.b_2
import ul.t_2

/**
 * save and delete are keyed by recipeId; fetchAll returns every stored entry.
 */
interface PinnedVisitedHistoryDataStore {
    fun save(
        recipeId: Long,
        recipeName: String,
        recipeAuthorName: String,
        ingredientNames: List<String>,
        squarePhotoUrl: String?,
    ): b_2
    fun delete(recipeId: Long): b_2
    fun fetchAll(): t_2<List<PinnedVisitedHistory>>
}
