/*
 * Declares nullable launch facts: first launch time, first and recent launch versions.
 */
package com.torvera.android.activities.datastore.appinfo

import java.time.Instant

interface AppInfoDataStore {
    var firstLaunchTime: Instant?
    var firstLaunchVersion: Int?
    var recentLaunchVersion: Int?
}
