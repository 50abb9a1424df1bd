/*
 * Abstracts storing a saved version number and reading the app's installed version.
 */
package com.torvera.android.activities.accountmigration

interface AccountMigratorVersionDataSource {
    fun setVersion(version: Int)

    fun getCurrentVersion(): Int

    fun getSavedVersion(): Int
}
