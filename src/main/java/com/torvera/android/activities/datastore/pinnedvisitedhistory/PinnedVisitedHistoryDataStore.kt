/*
 * Contract for saving, deleting by recipe id and listing pinned history entries. Results are Rx
 * types, so the caller chooses threading when subscribing.
 */
package com.torvera.android.activities.datastore.pinnedvisitedhistory

import io.reactivex.Completable
import io.reactivex.Single

interface PinnedVisitedHistoryDataStore {
    fun save(
        recipeId: Long,
        recipeName: String,
        recipeAuthorName: String,
        ingredientNames: List<String>,
        squarePhotoUrl: String?,
    ): Completable
    fun delete(recipeId: Long): Completable
    fun fetchAll(): Single<List<PinnedVisitedHistory>>
}
