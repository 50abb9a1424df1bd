/*
 * Rx function that inserts one PinnedVisitedHistoryRecord through the data source's relation and
 * emits the Long the insert returns. Each call asks the relation for a new inserter.
 */
package com.torvera.android.activities.datasource.pinnedvisitedhistory

import io.reactivex.Single
import io.reactivex.functions.Function

class PinnedVisitedHistoryInserter(private val dataSource: OrmaPinnedVisitedHistoryDataSource) :
    Function<PinnedVisitedHistoryRecord, Single<Long>> {
    override fun apply(record: PinnedVisitedHistoryRecord) =
        dataSource.relation()
            .inserter()
            .executeAsSingle(record)
}
