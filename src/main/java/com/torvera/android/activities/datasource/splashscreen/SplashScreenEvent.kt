/*
 * Models splash-screen events as a sealed set of three variants that share an identifier, an
 * integer payload, a target audience and a display frequency. The variants differ only in their
 * extra timing data: a date-time range, nothing, or a minute count.
 */
package com.torvera.android.activities.datasource.splashscreen

import org.threeten.bp.LocalDateTime

sealed class SplashScreenEvent {
    abstract val identifier: String
    abstract val payload: Int
    abstract val target: Target
    abstract val frequency: Frequency

    /**
     * Because displayPeriod is a ClosedRange, a contains check includes both of its endpoints.
     */
    data class CertainPeriod(
        override val identifier: String,
        override val payload: Int,
        override val target: Target,
        override val frequency: Frequency,
        val displayPeriod: ClosedRange<LocalDateTime>,
    ) : SplashScreenEvent()

    data class Birthday(
        override val identifier: String,
        override val payload: Int,
        override val target: Target,
        override val frequency: Frequency,
    ) : SplashScreenEvent()

    data class LimitedFromFirstLaunch(
        override val identifier: String,
        override val payload: Int,
        override val target: Target,
        override val frequency: Frequency,
        val limitedMinutes: Long,
    ) : SplashScreenEvent()

    /**
     * These are the audiences an event can be aimed at, with ALL as the broadest.
     */
    enum class Target {
        ALL,
        PS,
        NON_PS_WITH_USER_ID,
        NO_USER_ID
    }

    /**
     * These are the repeat rules an event can carry.
     */
    enum class Frequency {
        EVERY_TIME,
        ONCE_PER_THREE_DAYS,
        ONCE_PER_WEEK,
        ONLY_ONCE
    }
}
