/*
 * Reads the installed app's version code from PackageManager and stores a chosen version as an int
 * in private SharedPreferences. When nothing is stored yet, the installed version is used instead.
 */
package com.torvera.android.activities.accountmigration

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

class SharedPreferencesAccountMigratorVersionDataSource(
    private val context: Context
) : AccountMigratorVersionDataSource {
    override fun getCurrentVersion() =
        try {
            val packageInfo =
                context.packageManager.getPackageInfo(
                    context.packageName, 0
                )
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // On API 28 and later, toInt keeps only the low 32 bits of the long version code.
                packageInfo.longVersionCode.toInt()
            } else {
                @Suppress("DEPRECATION")
                packageInfo.versionCode
            }
        } catch (e: PackageManager.NameNotFoundException) {
            throw RuntimeException(e)
        }

    /**
     * With no stored value this returns the installed version, so a first read reports saved and
     * current as equal.
     */
    override fun getSavedVersion() =
        context.getSharedPreferences(migrationPreference, Context.MODE_PRIVATE).getInt(
            versionCode, getCurrentVersion()
        )

    override fun setVersion(version: Int) {
        // apply updates the in-memory preferences at once and writes to disk asynchronously.
        context.getSharedPreferences(migrationPreference, Context.MODE_PRIVATE).edit()
            .putInt(versionCode, version).apply()
    }

    companion object {
        /**
         * These are the preferences file name and the int key that holds the saved version.
         */
        const val migrationPreference = "migration_preference"
        const val versionCode = "version_code"
    }
}
