/*
 * Room database holding four history tables, one per listed entity, each reached through its own
 * DAO accessor. Version 2 is the schema number Room compares with the file on open.
 * SearchHistoryDatabase_Impl implements the accessors by creating each DAO lazily. It also checks
 * all four tables against the entity shapes after a migration.
 */
package com.torvera.android.activities.datastore.searchhistory

import androidx.room.Database
import androidx.room.RoomDatabase
import com.torvera.android.activities.datastore.searchhistory.myfolder.MyfolderSearchHistory
import com.torvera.android.activities.datastore.searchhistory.myfolder.MyfolderSearchHistoryDao
import com.torvera.android.activities.datastore.searchhistory.myrecipes.MyRecipesSearchHistory
import com.torvera.android.activities.datastore.searchhistory.myrecipes.MyRecipesSearchHistoryDao
import com.torvera.android.activities.datastore.searchhistory.tsukurepo.TsukurepoSearchHistory
import com.torvera.android.activities.datastore.searchhistory.tsukurepo.TsukurepoSearchHistoryDao

/**
 * Room database for search histories.
 */
@Database(
  entities = [
    SearchHistory::class,
    MyRecipesSearchHistory::class,
    TsukurepoSearchHistory::class,
    MyfolderSearchHistory::class
  ],
  version = 2
)
abstract class SearchHistoryDatabase : RoomDatabase() {
  abstract fun searchHistoryDao(): SearchHistoryDao
  abstract fun myRecipesSearchHistoryDao(): MyRecipesSearchHistoryDao
  abstract fun tsukurepoSearchHistoryDao(): TsukurepoSearchHistoryDao
  abstract fun myFolderSearchHistoryDao(): MyfolderSearchHistoryDao
}
