/*
 * Room row for search_history: one saved search string and its key; the default id of 0 lets Room
 * assign one.
 */
package com.torvera.android.activities.datastore.searchhistory

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
  tableName = "search_history"
)
data class SearchHistory(
  // autoGenerateがtrueの場合、新しく保存されたレコードは常にIDの数字が高い = 新しいIDであるとみなせる
  @PrimaryKey(autoGenerate = true) val id: Long = 0,
  val keyword: String
)
