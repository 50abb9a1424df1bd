/*
 * Drives SplashScreenInteractor with preference-backed stores on the Robolectric application
 * context and a login object that does nothing. It then asks which splash event is available at
 * given times after a recorded first launch.
 */
package com.torvera.android.activities.splash.viper

import android.content.Context
import android.content.Intent
import com.torvera.android.activities.datastore.appinfo.SharedPreferenceAppInfoDataStore
import com.torvera.android.activities.datastore.splashscreen.SharedPreferenceSplashScreenConditionDataStore
import com.torvera.android.activities.datastore.splashscreen.UserStatus
import com.torvera.android.activities.ui.navigation.pendingintent.LoginCustomTabs
import java.time.LocalDateTime
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Which splash the launcher shows: the newcomer splash for 48 hours from the first launch, unless the server blocks it. */
@RunWith(RobolectricTestRunner::class)
class SplashScreenInteractorTest {
    private val context = RuntimeEnvironment.getApplication()
    private val conditions = SharedPreferenceSplashScreenConditionDataStore(context)
    private val appInfo = SharedPreferenceAppInfoDataStore(context)
    /**
     * Each login method returns Unit or an empty Intent, so only the two stores shape the results
     * below.
     */
    private val interactor = SplashScreenInteractor(conditions, appInfo, object : LoginCustomTabs {
        override fun launch(context: Context, intent: Intent?) = Unit
        override fun launchRegistration(context: Context, initialScreenIntent: Intent) = Unit
        override fun getAfterLoginIntent() = Intent()
        override fun clearAfterLoginIntent() = Unit
    })

    /**
     * Returns the identifier of the event available at that time for a user without an id, or null
     * when there is none. The last argument is false in every check.
     */
    private fun eventAt(time: LocalDateTime) =
        interactor.fetchAvailableSplashScreenEventAtTime(UserStatus.NO_USER_ID, time, false)?.identifier

    @Test
    fun newcomerSplashShowsForTwoDaysFromFirstLaunchUnlessBlocked() {
        val firstLaunch = LocalDateTime.of(2026, 4, 1, 10, 0)
        // First launch is stored as an Instant in the system zone, so the local times below are
        // read against the same zone.
        appInfo.firstLaunchTime = firstLaunch.atZone(ZoneId.systemDefault()).toInstant()
        assertEquals("new-comer-48hours-android", eventAt(firstLaunch.plusHours(47)))
        interactor.saveLastDisplayedEvent("new-comer-48hours-android", firstLaunch.plusHours(47))
        // EVERY_TIME: shown again right after it was last shown, until the 48 hours end.
        assertEquals("new-comer-48hours-android", eventAt(firstLaunch.plusHours(47).plusMinutes(1)))
        // At exactly 48 hours the event is gone, so the window ends before hour 48 rather than on
        // it.
        assertNull(eventAt(firstLaunch.plusHours(48)))

        // Blocking the identifier hides the event even at hour 1, which is well inside the window.
        conditions.blockedSplashIdentifiers = setOf("new-comer-48hours-android")
        assertNull(eventAt(firstLaunch.plusHours(1)))
    }
}
