/*
 * Room row of myfolder_search_history. The default id of 0 lets Room assign the next autoincrement
 * id on insert.
 */
package com.torvera.android.activities.datastore.searchhistory.myfolder

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "myfolder_search_history")
data class MyfolderSearchHistory(
    @PrimaryKey(autoGenerate = true) val id: Long = 0L,
    @ColumnInfo(name = "keyword") val keyword: String
)
