/*
 * Stores pinned recipe history in an Orma table. save builds a record and inserts it, delete
 * removes rows by recipe id, and fetchAll reads every row newest-pinned first. Each call obtains a
 * fresh relation from the shared OrmaDatabase.
 */
package com.torvera.android.activities.datastore.pinnedvisitedhistory

import com.torvera.android.activities.datastore.OrmaDatabase
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class OrmaPinnedVisitedHistoryDataStore @Inject constructor(
    private val orma: OrmaDatabase,
) : PinnedVisitedHistoryDataStore {
    /**
     * Single.just evaluates createRecord when save is called, not when the Completable is
     * subscribed, so pinnedAt records the time of the call. The insert itself runs only on
     * subscription, and its result is discarded.
     */
    override fun save(
        recipeId: Long,
        recipeName: String,
        recipeAuthorName: String,
        ingredientNames: List<String>,
        squarePhotoUrl: String?,
    ): Completable =
        Single.just(createRecord(recipeId, recipeName, recipeAuthorName, ingredientNames, squarePhotoUrl))
            .flatMap { relation().inserter().executeAsSingle(it) }
            .ignoreElement()

    /**
     * Removes every row whose recipeId matches. The deleted count is dropped, so deleting an
     * absent id still completes normally.
     */
    override fun delete(recipeId: Long): Completable =
        relation().deleter()
            .recipeIdEq(recipeId)
            .executeAsSingle()
            .ignoreElement()

    /**
     * An empty table yields an empty list. The final map copies the collected records into a
     * List<PinnedVisitedHistory> to match the interface type.
     */
    override fun fetchAll(): Single<List<PinnedVisitedHistory>> {
        return relation()
            .selector()
            .orderByPinnedAtDesc()
            .executeAsObservable()
            .toList()
            .map { pinnedVisitedHistories -> pinnedVisitedHistories.toList() }
    }

    private fun createRecord(recipeId: Long, recipeName: String, recipeAuthorName: String, ingredientNames: List<String>, squarePhotoUrl: String?): PinnedVisitedHistoryRecord {
        return PinnedVisitedHistoryRecord().apply {
            this.recipeId = recipeId
            this.recipeName = recipeName
            this.recipeAuthorName = recipeAuthorName
            this.ingredientNames = ingredientNames
            this.squarePhotoUrl = squarePhotoUrl
        }
    }

    private fun relation() = orma.relationOfPinnedVisitedHistoryRecord()
}
