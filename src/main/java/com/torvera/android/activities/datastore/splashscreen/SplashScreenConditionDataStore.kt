/*
 * Contract for recording which splash event was last shown and when, and which splash identifiers
 * are blocked from display.
 */
package com.torvera.android.activities.datastore.splashscreen

import java.time.LocalDateTime

interface SplashScreenConditionDataStore {
    val lastDisplayedTime: LocalDateTime?
    val lastDisplayedEventIdentifier: String?
    fun saveLastDisplayedEvent(identifier: String, time: LocalDateTime)

    /**
     * スプラッシュスクリーンの表示対象から外したいときに、そのスプラッシュスクリーンの identifier を記録します。
     */
    var blockedSplashIdentifiers: Set<String>
}
