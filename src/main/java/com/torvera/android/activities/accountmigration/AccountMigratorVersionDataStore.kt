/*
 * Supplies the installed and the last-saved app version codes, and stores the saved one, for the
 * account migration.
 */
package com.torvera.android.activities.accountmigration

interface AccountMigratorVersionDataStore {
    fun getCurrentVersion(): Int
    fun getSavedVersion(): Int
    fun setVersion(version: Int)
}
