/*
 * Search history operations, all suspend so callers run them from coroutines.
 */
package com.torvera.android.activities.datastore.searchhistory

interface SearchHistoryDataStore {
  suspend fun fetchAll(): List<SearchHistory>

  suspend fun save(keyword: String, excludeKeyword: String)

  suspend fun delete(id: Long)

  suspend fun deleteAll()
}
