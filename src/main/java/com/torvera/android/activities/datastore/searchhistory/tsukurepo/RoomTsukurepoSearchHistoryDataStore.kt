/*
 * Stores tsukurepo search keywords through its Room DAO, getting the DAO from the injected
 * database on every call. A save builds one string from the trimmed keyword plus the
 * helper-formatted exclude keyword. It deletes any identical row, inserts the string so it
 * receives the highest id, and then deletes all but the 20 newest rows. Lists come back newest
 * first.
 */
package com.torvera.android.activities.datastore.searchhistory.tsukurepo

import android.text.TextUtils
import com.torvera.android.activities.datastore.searchhistory.SearchHistoryDatabase
import com.torvera.android.activities.datastore.searchhistory.SearchHistoryHelper
import javax.inject.Inject

class RoomTsukurepoSearchHistoryDataStore @Inject constructor(
    private val searchHistoryDatabase: SearchHistoryDatabase
) : TsukurepoSearchHistoryDataStore {

    // fetch all search history keywords
    override suspend fun fetchAll() = searchHistoryDatabase.tsukurepoSearchHistoryDao().fetchAll()

    // get matched keywords by keyword
    override suspend fun getByKeyword(keyword: String, limit: Int) = searchHistoryDatabase.tsukurepoSearchHistoryDao().getByKeyword(keyword, limit)

    // insert search history keyword
    override suspend fun save(keyword: String, excludeKeyword: String) {
        val tsukurepoSearchHistoryDao = searchHistoryDatabase.tsukurepoSearchHistoryDao()

        // The helper runs for any non-empty exclude keyword, including one made only of spaces; an
        // empty value is trimmed and adds nothing.
        val formatedExcludeKeyword = if (!TextUtils.isEmpty(excludeKeyword)) {
            SearchHistoryHelper.formatExcludeKeyword(excludeKeyword)
        } else {
            excludeKeyword.trim()
        }
        // For keyword "egg  " and an empty exclude keyword, "egg" is saved.
        val autoCompleteKeyword = keyword.trim() + formatedExcludeKeyword

        // save keyword
        tsukurepoSearchHistoryDao.deleteByKeyword(autoCompleteKeyword)
        // Because the old row was removed just before, re-saving a keyword replaces it with a new,
        // higher id rather than duplicating it.
        tsukurepoSearchHistoryDao.insert(TsukurepoSearchHistory(keyword = autoCompleteKeyword))

        // only keep 20 records
        tsukurepoSearchHistoryDao.deleteOldSearchRecords(20)
    }

    // delete one search history keyword
    override suspend fun delete(id: Long) = searchHistoryDatabase.tsukurepoSearchHistoryDao().deleteById(id)

    // delete all search history keywords
    override suspend fun deleteAll() = searchHistoryDatabase.tsukurepoSearchHistoryDao().deleteAll()

    companion object
}
