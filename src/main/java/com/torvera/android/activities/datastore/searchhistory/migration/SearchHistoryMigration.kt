/*
 * Copies search keywords once from the SearchHistories table of the SQLite file Torvera.db into
 * the Room database. It checks a completion flag first, then reads all keywords in id order and
 * starts one coroutine insert per keyword. It sets the flag only after a successful read, so a
 * failed open or query leaves the copy to be retried on a later call.
 */
package com.torvera.android.activities.datastore.searchhistory.migration

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.torvera.android.activities.datastore.searchhistory.SearchHistory
import com.torvera.android.activities.datastore.searchhistory.SearchHistoryDatabase
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@Singleton
class SearchHistoryMigration @Inject constructor(
    private val context: Context,
    private val searchHistoryDatabase: SearchHistoryDatabase,
    private val searchHistoryMigrationDataStore: SearchHistoryMigrationDataStore
) {

    /**
     * Copies keywords from the SearchHistories table in Torvera.db into Room; the stored flag
     * skips every later call.
     */
    fun migrate() {
        if (searchHistoryMigrationDataStore.isCompleted()) {
            return
        }

        // getDatabasePath only builds the path; a missing file makes openDatabase throw, because
        // the call has no create flag.
        val dbPath = context.getDatabasePath("Torvera.db").path

        // Any exception while opening or reading becomes null here, and the method returns without
        // setting the flag.
        val keywordList = runCatching {
            SQLiteDatabase
                .openDatabase(dbPath, null, SQLiteDatabase.OPEN_READWRITE)
                .use { db ->
                    val cursor = db.rawQuery("SELECT Keyword FROM SearchHistories ORDER BY id", null)
                    val list = mutableListOf<String>()
                    while (cursor.moveToNext()) {
                        list.add(cursor.getString(0))
                    }
                    // The cursor is closed before use closes the database.
                    cursor.close()
                    list
                }
        }.getOrNull() ?: return

        // Each insert runs in its own GlobalScope coroutine, so migrate returns before the inserts
        // finish.
        keywordList.forEach { searchHistory ->
            GlobalScope.launch {
                searchHistoryDatabase
                    .searchHistoryDao()
                    .insert(SearchHistory(keyword = searchHistory))
            }
        }

        // From here on, isCompleted returns true, which is what makes later migrate calls return
        // at once.
        searchHistoryMigrationDataStore.setCompletedFlag()
    }

    companion object
}
