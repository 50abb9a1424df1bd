package com.torvera.android.activities.datastore.searchhistory.myrecipes

/**
 * save takes the exclude keyword separately, but stored entries hold only one combined keyword
 * string.
 */
interface MyRecipesSearchHistoryDataStore {
    // Fetch all search history keywords
    suspend fun fetchAll(): List<MyRecipesSearchHistory>

    // Get matched keywords by keyword
    suspend fun getByKeyword(keyword: String, limit: Int): List<MyRecipesSearchHistory>

    // Insert search history keyword
    suspend fun save(keyword: String, excludeKeyword: String)

    // Delete one search history keyword
    suspend fun delete(id: Long)

    // Delete all search history keywords
    suspend fun deleteAll()
}
