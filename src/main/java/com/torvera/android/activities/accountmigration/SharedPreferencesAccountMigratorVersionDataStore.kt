/*
 * Keeps the last-seen version code in a private preferences file and reads the installed version
 * code from the package manager.
 */
package com.torvera.android.activities.accountmigration

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build

class SharedPreferencesAccountMigratorVersionDataStore(val context: Context) : AccountMigratorVersionDataStore {
    companion object {
        private const val PREFERENCE_NAME = "migration_preference"
        private const val VERSION_CODE = "version_code"
    }

    private val preference: SharedPreferences by lazy {
        context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
    }

    /**
     * Uses longVersionCode on API 28 and later and versionCode before that, then narrows the long
     * to Int. If the app's own package is not found, the error is rethrown as an unchecked
     * exception.
     */
    override fun getCurrentVersion(): Int {
        return try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            val version = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                packageInfo.longVersionCode
            } else {
                packageInfo.versionCode.toLong()
            }
            version.toInt()
        } catch (e: PackageManager.NameNotFoundException) {
            throw RuntimeException(e)
        }
    }

    override fun getSavedVersion():Int {
        // Defaulting to the current version makes a fresh install with nothing saved match, so
        // migrate returns false on the first launch.
        return preference.getInt(VERSION_CODE, getCurrentVersion())
    }

    override fun setVersion(version: Int) {
        // apply writes to disk asynchronously, but the in-memory value updates at once, so a
        // following getSavedVersion sees it.
        preference.edit().putInt(VERSION_CODE, version).apply()
    }
}
