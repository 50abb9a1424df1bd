/*
 * Stamps each log with the app version code, its normalized version name and the Android API
 * level.
 */
package com.torvera.android.activities.puree.filters

import com.torvera.puree.kotlin.PureeFilter
import android.os.Build
import com.torvera.android.activities.infra.AppVersion
import com.torvera.android.activities.infra.utils.getNormalizedVersionName
import org.json.JSONObject

class AppVersionCodeAndOsVersionFilter(
    private val appVersion: AppVersion
) : PureeFilter {

    override fun applyFilter(log: JSONObject): JSONObject {
        return log.apply {
            // Both application_version and application_version_code receive the same versionCode
            // value.
            put("application_version", appVersion.versionCode)
            put("application_version_code", appVersion.versionCode)
            put("application_version_name", appVersion.getNormalizedVersionName())
            // SDK_INT is the integer API level, not the release name.
            put("os_version", Build.VERSION.SDK_INT)
        }
    }

    companion object
}
