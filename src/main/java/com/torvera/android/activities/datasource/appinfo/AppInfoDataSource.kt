package com.torvera.android.activities.datasource.appinfo

import w1.d.a.d

interface AppInfoDataSource {
    /**
     * Null means no value has been stored.
     */
    var firstLaunchVersion: Int?
    fun setFirstLaunchTime(value: d)
    fun getFirstLaunchTime(): d?
    var recentLaunchVersion: Int?
}
