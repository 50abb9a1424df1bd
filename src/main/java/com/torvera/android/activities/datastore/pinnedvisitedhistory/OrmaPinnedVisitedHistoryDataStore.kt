package com.torvera.android.activities.datastore.pinnedvisitedhistory

import com.torvera.android.activities.datastore.OrmaDatabase
import dm.k_2
import ul.b_2
import ul.t_2
import javax.inject.Inject

class OrmaPinnedVisitedHistoryDataStore @Inject constructor(
    private val orma: OrmaDatabase,
) : PinnedVisitedHistoryDataStore {
    /**
     * Each call inserts a new record and removes none, so saving the same recipeId twice leaves
     * two records. id and pinnedAt keep their record defaults.
     */
    override fun save(
        recipeId: Long,
        recipeName: String,
        recipeAuthorName: String,
        ingredientNames: List<String>,
        squarePhotoUrl: String?,
    ): b_2 = k_2(
        t_2.r(createRecord(recipeId, recipeName, recipeAuthorName, ingredientNames, squarePhotoUrl))
            .n { relation().inserter().b(it) },
    )

    /**
     * Removes every record whose recipeId matches, including duplicates from repeated saves.
     */
    override fun delete(recipeId: Long): b_2 = k_2(
        relation().deleter()
            .recipeIdEq(recipeId)
            .executeAsSingle(),
    )

    /**
     * Entries come back ordered by pinnedAt, newest first.
     */
    override fun fetchAll(): t_2<List<PinnedVisitedHistory>> {
        return relation()
            .selector()
            .orderByPinnedAtDesc()
            .executeAsObservable()
            .toList()
            .s { pinnedVisitedHistories -> pinnedVisitedHistories.toList() }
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
