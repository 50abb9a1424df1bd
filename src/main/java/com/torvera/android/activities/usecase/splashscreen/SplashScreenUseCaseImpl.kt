/*
 * Picks the splash-screen event to show at a given time, or null when none qualifies. The data
 * store's current events pass through four local checks in order: not blocked, schedule matches,
 * target fits the last user status, and frequency allows showing it again. The first event to pass
 * wins, so the store's order sets priority. The checks read block lists, last-display records, the
 * birth month and first launch time from the data stores.
 */
package com.torvera.android.activities.usecase.splashscreen

import com.torvera.android.activities.datastore.appinfo.AppInfoDataStore
import com.torvera.android.activities.datastore.birthofmonth.BirthOfMonthDataStore
import com.torvera.android.activities.datastore.splashscreen.SplashScreenConditionDataStore
import com.torvera.android.activities.datastore.splashscreen.SplashScreenEvent
import com.torvera.android.activities.datastore.splashscreen.SplashScreenEventsDataStore
import com.torvera.android.activities.datastore.splashscreen.UserStatus
import java.time.Duration
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit

class SplashScreenUseCaseImpl(
    private val splashScreenConditionDataStore: SplashScreenConditionDataStore,
    private val splashScreenEventsDataStore: SplashScreenEventsDataStore,
    private val birthOfMonthDataStore: BirthOfMonthDataStore,
    private val appInfoDataStore: AppInfoDataStore,
) {
    fun getAvailableSplashScreenEventAtTime(
        lastUserStatus: UserStatus,
        time: LocalDateTime,
        collectExperiment: Boolean
    ): SplashScreenEvent? {
        // As a sequence, each event runs through all filters before the next one, and firstOrNull
        // stops at the first match, so later events are never checked.
        val currentEvents = splashScreenEventsDataStore.currentEvents.asSequence()

        fun SplashScreenEvent.isBlocked() =
            splashScreenConditionDataStore.blockedSplashIdentifiers.contains(identifier)

        fun SplashScreenEvent.filterDisplaySchedule(): Boolean = when (this) {
            is SplashScreenEvent.Birthday -> {
                // blockingGet waits for the birth month on the calling thread; a null month means
                // no birthday splash.
                val birthOfMonth = birthOfMonthDataStore.fetchBirthOfMonth()
                    .blockingGet()
                birthOfMonth != null && time.month == birthOfMonth.month
            }

            is SplashScreenEvent.LimitedFromFirstLaunch -> {
                // With no recorded first launch, the event counts as still inside its window.
                val appFirstLaunchDateTime = appInfoDataStore.firstLaunchTime
                    ?: return true
                // The first launch is read in the device zone and moved forward by limitedMinutes:
                // a 10:00 launch with 60 minutes shows the event only before 11:00.
                val applicableDateTime = LocalDateTime.ofInstant(appFirstLaunchDateTime, ZoneId.systemDefault())
                    .plus(limitedMinutes, ChronoUnit.MINUTES)

                time.isBefore(applicableDateTime)
            }

            is SplashScreenEvent.CertainPeriod -> {
                time in displayPeriod
            }
        }

        // ALL accepts any status; each other target needs an exact match with the last user
        // status.
        fun SplashScreenEvent.filterUserStatus(): Boolean = when (target) {
            SplashScreenEvent.Target.PS -> lastUserStatus == UserStatus.PS
            SplashScreenEvent.Target.NON_PS_WITH_USER_ID -> lastUserStatus == UserStatus.NON_PS_WITH_USER_ID
            SplashScreenEvent.Target.NO_USER_ID -> lastUserStatus == UserStatus.NO_USER_ID
            SplashScreenEvent.Target.ALL -> true
        }

        fun SplashScreenEvent.filterDisplayFrequency(): Boolean {
            val identifierLastDisplayed =
                splashScreenConditionDataStore.lastDisplayedEventIdentifier
            // Frequency limits only the event displayed last; any other event passes.
            if (identifierLastDisplayed == identifier) {
                val lastDisplayed =
                    splashScreenConditionDataStore.lastDisplayedTime ?: return false
                return when (frequency) {
                    SplashScreenEvent.Frequency.EVERY_TIME -> true
                    // toDays truncates, so a gap of 2 days 23 hours gives 2 and fails, while
                    // exactly 72 hours passes.
                    SplashScreenEvent.Frequency.ONCE_PER_THREE_DAYS -> Duration.between(
                        lastDisplayed,
                        time
                    ).toDays() >= 3

                    SplashScreenEvent.Frequency.ONCE_PER_WEEK -> Duration.between(
                        lastDisplayed,
                        time
                    ).toDays() >= 7

                    // ONLY_ONCE fails for as long as this event is the last one displayed.
                    SplashScreenEvent.Frequency.ONLY_ONCE -> {
                        false
                    }
                }
            } else {
                return true
            }
        }

        // Blocked events are dropped before the schedule check, which may call the data stores.
        return currentEvents
            .filterNot {
                it.isBlocked()
            }
            .filter {
                it.filterDisplaySchedule()
            }
            .filter {
                it.filterUserStatus()
            }
            .filter {
                it.filterDisplayFrequency()
            }
            .firstOrNull()
    }
}
