/*
 * Records whether the one-time legacy search-history copy has run.
 */
package com.torvera.android.activities.datastore.searchhistory.migration

interface SearchHistoryMigrationDataStore {
    fun isCompleted(): Boolean

    fun setCompletedFlag()
}
