/*
 * Room queries for the tsukurepo keyword table, with reads sorted by descending id so the latest
 * search comes first. The data store combines deletion by exact keyword, insert and pruning to
 * keep one row per keyword and at most a fixed count.
 */
package com.torvera.android.activities.datastore.searchhistory.tsukurepo

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface TsukurepoSearchHistoryDao {
    @Query("SELECT * FROM tsukurepoSearchHistory ORDER BY id desc")
    suspend fun fetchAll(): List<TsukurepoSearchHistory>

    /**
     * The surrounding % wildcards make this a substring match, returning at most limit rows,
     * newest first.
     */
    @Query("SELECT * FROM tsukurepoSearchHistory where keyword like '%' || :keyword || '%' ORDER BY id desc LIMIT :limit")
    suspend fun getByKeyword(keyword: String, limit: Int): List<TsukurepoSearchHistory>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(history: TsukurepoSearchHistory)

    @Query("DELETE FROM tsukurepoSearchHistory WHERE id = :id")
    suspend fun deleteById(id: Long)

    @Query("DELETE FROM tsukurepoSearchHistory")
    suspend fun deleteAll()

    @Query("DELETE FROM tsukurepoSearchHistory WHERE keyword = :keyword")
    suspend fun deleteByKeyword(keyword: String)

    /**
     * Removes every row outside the limit highest ids; with 25 rows and limit 20, the five oldest
     * go.
     */
    @Query("DELETE FROM tsukurepoSearchHistory WHERE id NOT IN (SELECT id FROM tsukurepoSearchHistory ORDER BY id DESC LIMIT :limit)")
    suspend fun deleteOldSearchRecords(limit: Int)
}
