/*
 * Room queries on myfolder_search_history. Ids grow with each insert, so ordering by id descending
 * lists the newest entries first.
 */
package com.torvera.android.activities.datastore.searchhistory.myfolder

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface MyfolderSearchHistoryDao {
    @Insert
    suspend fun insert(history: MyfolderSearchHistory)

    @Query("DELETE FROM myfolder_search_history WHERE id = :id")
    suspend fun deleteById(id: Long)

    /**
     * Exact match only, used to drop an earlier copy of the same search.
     */
    @Query("DELETE FROM myfolder_search_history WHERE keyword = :keyword")
    suspend fun deleteByKeyword(keyword: String)

    @Query("DELETE FROM myfolder_search_history")
    suspend fun deleteAll()

    /**
     * Keeps the maxCount rows with the highest ids. For example, 25 rows with maxCount 20 deletes
     * the 5 oldest.
     */
    @Query("DELETE FROM myfolder_search_history WHERE id not in (SELECT id FROM myfolder_search_history ORDER BY id DESC LIMIT :maxCount)")
    suspend fun deleteOldSearchRecords(maxCount: Int)

    @Query("SELECT * FROM myfolder_search_history ORDER BY id DESC")
    suspend fun fetchAll(): List<MyfolderSearchHistory>

    /**
     * Substring match: % and _ inside the keyword act as LIKE wildcards.
     */
    @Query("SELECT * FROM myfolder_search_history WHERE keyword LIKE '%' || :keyword || '%' ORDER BY id DESC LIMIT :limit")
    suspend fun getByKeyword(keyword: String, limit: Int): List<MyfolderSearchHistory>
}
