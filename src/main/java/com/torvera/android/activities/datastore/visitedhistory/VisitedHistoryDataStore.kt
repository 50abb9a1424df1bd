/*
 * Contract for visited-recipe history: fetch loads it all, save and delete change one entry, and
 * syncForSagasuTop overwrites the shared latest list.
 */
package com.torvera.android.activities.datastore.visitedhistory

import io.reactivex.Completable
import io.reactivex.Single
import kotlinx.coroutines.flow.SharedFlow

interface VisitedHistoryDataStore {
    val latestVisitedRecipesForSagasuTop: SharedFlow<List<VisitedRecipe>>
    fun fetch(): Single<List<VisitedHistory>>
    fun save(visitedRecipe: VisitedRecipe): Completable
    fun delete(visitedRecipe: VisitedRecipe): Completable
    fun syncForSagasuTop(recipes: List<VisitedRecipe>)
}
