/*
 * Chooses the splash screen event to show, if any, by passing a fixed event list through four
 * filters in turn: not blocked, inside its time window, aimed at the user's last status, and
 * allowed again by its frequency. The first survivor is returned, or null. The condition store
 * supplies the blocked identifiers and the last displayed identifier and time, which
 * saveLastDisplayedEvent writes back. The after-login intent is read from and cleared on the login
 * custom tabs object.
 */
package com.torvera.android.activities.splash.viper

import android.content.Intent

import com.torvera.android.activities.datastore.appinfo.AppInfoDataStore
import com.torvera.android.activities.datastore.splashscreen.SplashScreenConditionDataStore
import com.torvera.android.activities.datastore.splashscreen.SplashScreenEvent
import com.torvera.android.activities.datastore.splashscreen.SplashScreenEvent.Frequency.EVERY_TIME
import com.torvera.android.activities.datastore.splashscreen.SplashScreenEvent.Frequency.ONCE_PER_THREE_DAYS
import com.torvera.android.activities.datastore.splashscreen.SplashScreenEvent.Frequency.ONCE_PER_WEEK
import com.torvera.android.activities.datastore.splashscreen.SplashScreenEvent.Frequency.ONLY_ONCE
import com.torvera.android.activities.datastore.splashscreen.SplashScreenEvent.Target
import com.torvera.android.activities.datastore.splashscreen.UserStatus
import com.torvera.android.activities.splash.R
import com.torvera.android.activities.ui.navigation.pendingintent.LoginCustomTabs

import java.time.Duration
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit

import javax.inject.Inject

class SplashScreenInteractor @Inject constructor(
    private val splashScreenConditionDataStore: SplashScreenConditionDataStore,
    private val appInfoDataStore: AppInfoDataStore,
    private val loginCustomTabs: LoginCustomTabs,
) : SplashScreenContract.Interactor {

    override val afterLoginIntent: Intent
        get() = loginCustomTabs.getAfterLoginIntent()

    /**
     * Builds a new list on each call; its one event targets every user and every launch within
     * 2880 minutes (60 × 24 × 2) of the first launch.
     */
    fun getCurrentEvents(): List<SplashScreenEvent> = listOf(
        SplashScreenEvent.LimitedFromFirstLaunch(
            identifier = "new-comer-48hours-android",
            payload = R.layout.splash_new_comer,
            target = Target.ALL,
            frequency = EVERY_TIME,
            limitedMinutes = 60L * 24 * 2, // 48時間
        )
    )

    /**
     * The sequence is lazy, so filtering stops at the first event that passes all four checks, and
     * list order sets priority.
     */
    override fun fetchAvailableSplashScreenEventAtTime(
        lastUserStatus: UserStatus,
        time: LocalDateTime,
        isTablet: Boolean,
    ): SplashScreenEvent? = getCurrentEvents().asSequence()
        .filterNot { event ->
            event.identifier in splashScreenConditionDataStore.blockedSplashIdentifiers
        }
        .filter { event ->
            when (event) {
                is SplashScreenEvent.CertainPeriod -> time in event.displayPeriod
                is SplashScreenEvent.LimitedFromFirstLaunch -> {
                    // Without a recorded first launch the event is still shown
                    val firstLaunchTime = appInfoDataStore.firstLaunchTime ?: return@filter true
                    // isBefore excludes the end: with a first launch at 10:00 on day 1 and 2880
                    // minutes, the event shows up to 09:59:59 on day 3 but not at 10:00.
                    time.isBefore(
                        LocalDateTime.ofInstant(firstLaunchTime, ZoneId.systemDefault())
                            .plus(event.limitedMinutes, ChronoUnit.MINUTES)
                    )
                }
                is SplashScreenEvent.SeasonalCampaign -> time in event.displayPeriod
                // This interactor has no birth month to match, and its own list holds no birthday event.
                is SplashScreenEvent.Birthday -> false
            }
        }
        .filter { event ->
            when (event.target) {
                Target.ALL -> true
                Target.PS -> lastUserStatus == UserStatus.PS
                Target.NON_PS_WITH_USER_ID -> lastUserStatus == UserStatus.NON_PS_WITH_USER_ID
                Target.NO_USER_ID -> lastUserStatus == UserStatus.NO_USER_ID
            }
        }
        .filter { event ->
            splashScreenConditionDataStore.lastDisplayedEventIdentifier != event.identifier || run {
                // A matching identifier with no saved time is excluded.
                val lastDisplayedTime = splashScreenConditionDataStore.lastDisplayedTime ?: return@filter false
                when (event.frequency) {
                    EVERY_TIME -> {
                        true
                    }
                    ONLY_ONCE -> {
                        false
                    }
                    ONCE_PER_THREE_DAYS -> {
                        // toDays truncates, so 71 hours gives 2 and hides the event while 72 hours
                        // gives 3 and shows it; a time before the last display gives a negative
                        // count and hides it.
                        Duration.between(lastDisplayedTime, time).toDays() >= 3
                    }
                    ONCE_PER_WEEK -> {
                        Duration.between(lastDisplayedTime, time).toDays() >= 7
                    }
                }
            }
        }
        .firstOrNull()

    /**
     * The frequency filter reads the last identifier and time from this same store, so saving
     * after an event is shown is what lets later checks hold it back.
     */
    override fun saveLastDisplayedEvent(identifier: String, time: LocalDateTime) {
        splashScreenConditionDataStore.saveLastDisplayedEvent(identifier, time)
    }

    override fun clearAfterLoginIntent() {
        loginCustomTabs.clearAfterLoginIntent()
    }
}
