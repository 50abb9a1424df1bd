/*
 * Room queries on search_history, where a larger id means a newer row.
 */
package com.torvera.android.activities.datastore.searchhistory

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface SearchHistoryDao {
  @Query("SELECT * FROM search_history ORDER BY id DESC")
  suspend fun fetchAll(): List<SearchHistory>

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  suspend fun insert(history: SearchHistory)

  @Query("DELETE FROM search_history where keyword = :keyword")
  suspend fun deleteByKeyword(keyword: String)

  @Query("DELETE FROM search_history where id = :id")
  suspend fun deleteById(id: Long)

  @Query("DELETE FROM search_history")
  suspend fun deleteAll()

  // 新しい順に remains 件だけ残し、それより古いレコードを削除する
  @Query("DELETE FROM search_history WHERE id IN (SELECT id FROM search_history ORDER BY id DESC LIMIT (SELECT count(*) FROM search_history) OFFSET :remains)")
  suspend fun deleteOldSearchRecords(remains: Int)
}
