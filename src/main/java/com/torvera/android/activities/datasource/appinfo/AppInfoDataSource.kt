/*
 * Declares stored launch data: the first and most recent launch versions and the first launch
 * time, each null when unset.
 */
package com.torvera.android.activities.datasource.appinfo

import org.threeten.bp.Instant

interface AppInfoDataSource {
    var firstLaunchVersion: Int?
    fun setFirstLaunchTime(value: Instant)
    fun getFirstLaunchTime(): Instant?
    var recentLaunchVersion: Int?
}
