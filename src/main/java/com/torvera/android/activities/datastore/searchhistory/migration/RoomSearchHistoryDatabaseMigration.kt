/*
 * Room migration from schema version 1 to 2 that adds three search-history tables, each with an
 * autoincrement id and a non-null keyword. The column definitions must match the entities, such as
 * MyfolderSearchHistory, because Room validates the schema after migrating.
 */
package com.torvera.android.activities.datastore.searchhistory.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val SEARCH_HISTORY_DATABASE_MIGRATION_1_2: Migration = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // IF NOT EXISTS lets the statement run against a database that already has the table.
        database.execSQL("CREATE TABLE IF NOT EXISTS `my_recipes_search_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `keyword` TEXT NOT NULL)")
        database.execSQL("CREATE TABLE IF NOT EXISTS `myfolder_search_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `keyword` TEXT NOT NULL)")
        database.execSQL("CREATE TABLE IF NOT EXISTS `tsukurepo_search_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `keyword` TEXT NOT NULL)")
    }
}
