/*
 * Rx mapper that returns the same records, in the same order, as a new list typed to
 * PinnedVisitedHistory.
 */
package com.torvera.android.activities.datasource.pinnedvisitedhistory

import io.reactivex.functions.Function

object PinnedVisitedHistoryListMapper : Function<List<PinnedVisitedHistoryRecord>, List<PinnedVisitedHistory>> {
    override fun apply(list: List<PinnedVisitedHistoryRecord>): List<PinnedVisitedHistory> =
        list.toList()
}
