/*
 * Declares the pinned visited history data source type, which has no members.
 */
package com.torvera.android.activities.datasource.pinnedvisitedhistory

interface PinnedVisitedHistoryDataSource {
}
