package com.torvera.android.activities.datastore.visitedhistory

import io.reactivex.Completable
import kotlinx.coroutines.flow.SharedFlow

interface VisitedHistoryDataStore {
    val latestVisitedRecipesForSagasuTop: SharedFlow<List<VisitedRecipe>>
    /**
     * Network failures arrive as Completable errors, not exceptions.
     */
    fun save(visitedRecipe: VisitedRecipe): Completable
    fun delete(visitedRecipe: VisitedRecipe): Completable
    fun syncForSagasuTop(recipes: List<VisitedRecipe>)
}
