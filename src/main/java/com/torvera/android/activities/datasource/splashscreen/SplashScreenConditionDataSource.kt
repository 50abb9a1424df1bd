/*
 * Declares the stored splash-screen display state: the last shown event's identifier and time,
 * plus the blocked splash identifiers.
 */
package com.torvera.android.activities.datasource.splashscreen

import org.threeten.bp.LocalDateTime

interface SplashScreenConditionDataSource {
    val lastDisplayedEventIdentifier: String?
    fun saveLastDisplayedEvent(identifier: String, time: LocalDateTime)

    val lastDisplayedTime: LocalDateTime?

    fun setBlockedSplashIdentifiers(value: Set<String>)
    fun getBlockedSplashIdentifiers(): Set<String>
}
