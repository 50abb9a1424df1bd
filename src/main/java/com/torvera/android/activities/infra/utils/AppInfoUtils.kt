/*
 * Strips build-variant suffixes from app ids and pre-release suffixes from version names, so
 * callers compare base values.
 */
package com.torvera.android.activities.infra.utils

import android.content.Context
import com.torvera.android.activities.infra.AppVersion

fun Context.getNormalizedAppId(): String = packageName.normalizeAppId()

/**
 * Only a trailing suffix pair is removed, for example a.b.staging.debug or a.b.beta both become
 * a.b.
 */
fun String.normalizeAppId() = replace(Regex("(?:\\.(?:staging|billing))?(?:\\.(?:debug|beta))?$"), "")

fun AppVersion.getNormalizedVersionName(): String = normalizeVersionName(versionName)

/**
 * Everything from the first hyphen is dropped, so 1.2.3-rc1 becomes 1.2.3.
 */
fun normalizeVersionName(versionName: String): String {
    return if (versionName.contains("-")) {
        versionName.substring(0, versionName.indexOf("-"))
    } else {
        versionName
    }
}
