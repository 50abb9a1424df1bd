/*
 * Orma-backed PinnedVisitedHistoryDataSource that exposes the PinnedVisitedHistoryRecord relation
 * of the injected OrmaDatabase.
 */
package com.torvera.android.activities.datasource.pinnedvisitedhistory

import com.torvera.android.activities.datasource.OrmaDatabase

import javax.inject.Inject

class OrmaPinnedVisitedHistoryDataSource
@Inject
constructor(private val orma: OrmaDatabase) : PinnedVisitedHistoryDataSource
{
    // PinnedVisitedHistoryInserter builds its inserts from this relation.
    fun relation(): PinnedVisitedHistoryRecord_Relation = orma.relationOfPinnedVisitedHistoryRecord()
}
