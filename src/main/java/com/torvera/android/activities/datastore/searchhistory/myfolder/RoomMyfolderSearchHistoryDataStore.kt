/*
 * Room-backed my-folder history that passes each call to MyfolderSearchHistoryDao. The save method
 * builds one combined string from the keyword and exclude terms. It then replaces any identical
 * entry, inserts the string as the newest row, and trims the table to 20 rows.
 */
package com.torvera.android.activities.datastore.searchhistory.myfolder

import android.text.TextUtils
import com.torvera.android.activities.datastore.searchhistory.SearchHistoryDatabase
import com.torvera.android.activities.datastore.searchhistory.SearchHistoryHelper
import javax.inject.Inject

class RoomMyfolderSearchHistoryDataStore @Inject constructor(
    private val searchHistoryDatabase: SearchHistoryDatabase
) : MyfolderSearchHistoryDataStore {

    override suspend fun delete(id: Long) {
        searchHistoryDatabase.myFolderSearchHistoryDao().deleteById(id)
    }

    override suspend fun deleteAll() {
        searchHistoryDatabase.myFolderSearchHistoryDao().deleteAll()
    }

    override suspend fun fetchAll(): List<MyfolderSearchHistory> {
        return searchHistoryDatabase.myFolderSearchHistoryDao().fetchAll()
    }

    override suspend fun getByKeyword(keyword: String, limit: Int): List<MyfolderSearchHistory> {
        return searchHistoryDatabase.myFolderSearchHistoryDao().getByKeyword(keyword, limit)
    }

    override suspend fun save(keyword: String, excludeKeyword: String) {
        val dao = searchHistoryDatabase.myFolderSearchHistoryDao()

        // An empty exclude adds nothing. Otherwise, keyword " cake " with exclude "egg milk"
        // becomes "cake ▲egg ▲milk", and an exclude of " " leaves "cake " with a trailing space.
        val formatExcludeKeyword =
            if (TextUtils.isEmpty(excludeKeyword)) excludeKeyword.trim() else SearchHistoryHelper.formatExcludeKeyword(
                excludeKeyword
            )
        val formatKeyword = keyword.trim() + formatExcludeKeyword

        // Deleting the same string first means a repeated search moves to the top instead of
        // appearing twice.
        dao.deleteByKeyword(formatKeyword)

        dao.insert(MyfolderSearchHistory(keyword = formatKeyword))

        // 古いレコードを削除する
        val maxCount = 20
        // Trimming after the insert counts the new row among the 20 kept.
        dao.deleteOldSearchRecords(maxCount)
    }

    companion object
}
