/*
 * Room queries over the saved-keyword table, with reads returned newest first by descending id.
 * The data store chains the exact-keyword delete, the insert and the pruning query so each keyword
 * is kept once and the history stays bounded.
 */
package com.torvera.android.activities.datastore.searchhistory.myrecipes

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface MyRecipesSearchHistoryDao {
    @Query("SELECT * FROM myrecipessearchhistory ORDER BY id desc")
    suspend fun fetchAll(): List<MyRecipesSearchHistory>

    /**
     * The keyword is wrapped in % on both sides, so any row whose text contains it matches, newest
     * first, up to limit rows.
     */
    @Query("SELECT * FROM myrecipessearchhistory where keyword like '%' || :keyword || '%' ORDER BY id desc LIMIT :limit")
    suspend fun getByKeyword(keyword: String, limit: Int): List<MyRecipesSearchHistory>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(history: MyRecipesSearchHistory)

    @Query("DELETE FROM myrecipessearchhistory WHERE id = :id")
    suspend fun deleteById(id: Long)

    @Query("DELETE FROM myrecipessearchhistory")
    suspend fun deleteAll()

    @Query("DELETE FROM myrecipessearchhistory WHERE keyword = :keyword")
    suspend fun deleteByKeyword(keyword: String)

    /**
     * Keeps only the limit highest ids; with 21 rows and limit 20, only the row with the lowest id
     * is deleted.
     */
    @Query("DELETE FROM myrecipessearchhistory WHERE id NOT IN (SELECT id FROM myrecipessearchhistory ORDER BY id DESC LIMIT :limit)")
    suspend fun deleteOldSearchRecords(limit: Int)
}
