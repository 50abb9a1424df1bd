/*
 * Search-history operations for my-folder searches. Save stores the keyword and exclude terms
 * together as one string, and the reads return stored entries.
 */
package com.torvera.android.activities.datastore.searchhistory.myfolder

interface MyfolderSearchHistoryDataStore {
    suspend fun save(keyword: String, excludeKeyword: String)
    suspend fun fetchAll(): List<MyfolderSearchHistory>
    suspend fun getByKeyword(keyword: String, limit: Int): List<MyfolderSearchHistory>
    suspend fun delete(id: Long)
    suspend fun deleteAll()
}
