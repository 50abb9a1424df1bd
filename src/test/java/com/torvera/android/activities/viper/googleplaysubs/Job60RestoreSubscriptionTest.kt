/*
 * Opens the restore screen through the app's own handling of the restore link and taps its restore
 * button, once straight after launch and once after the screen has gone through a pause-to-resume
 * cycle. Each test resolves the link to the activity that the package manager registers for it,
 * lets AppRun follow that launch to the main screen, and takes the next started activity as the
 * restore screen. The end of a restore is detected as either a toast or a fragment on the restore
 * activity. One StandInServer is shared by the class.
 */
package com.torvera.android.activities.viper.googleplaysubs

import android.content.Intent
import android.net.Uri
import android.widget.Button
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.datastore.appinitialization.isPremiumUser
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.ui.components.dialogs.LoadingDialogFragment
import com.torvera.android.stubs.server.StandInServer
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Job 60: the link torvera://restore opens, past the main screen, the restore screen; restoring asks Google Play
 * for the user's purchases. Billing is unpaid here: the restore ends in a notice and the user stays without premium.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job60RestoreSubscriptionTest {
    companion object {
        private lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StandInServer().start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    @Test
    fun restoreLinkOpensTheRestoreScreenAndAnUnpaidUserHasNoReceipt() {
        val application = RuntimeEnvironment.getApplication()
        // setPackage limits resolution to this app, so resolveActivity finds the app's own handler
        // for the link, and checkNotNull fails the test at once if none is declared.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("torvera://restore")).setPackage(application.packageName)
        val launch = checkNotNull(application.packageManager.resolveActivity(link, 0)).activityInfo
        // The intent is copied with the resolved class set, so it starts that handler explicitly
        // while keeping the link's action and data.
        AppRun.followToMainScreen(Intent(link).setClassName(launch.packageName, launch.name))

        val restore = AppRun.nextStarted() as GooglePlaySubscriptionRestoreActivity
        restore.findViewById<Button>(R.id.google_play_ps_subscription_restoration_button).performClick()
        // Either a toast or any fragment ends the wait. With billing unpaid, the cached user must
        // still lack premium afterwards.
        AppRun.idleUntil { ShadowToast.getTextOfLatestToast() != null || restore.supportFragmentManager.fragments.isNotEmpty() }
        assertFalse(restore.torveraAccount.cachedUser.isPremiumUser())
    }

    @Test
    fun aRestoreTappedAfterTheUserBrieflyLeftTheScreenStillEndsInANotice() {
        val application = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("torvera://restore")).setPackage(application.packageName)
        val launch = checkNotNull(application.packageManager.resolveActivity(link, 0)).activityInfo
        AppRun.followToMainScreen(Intent(link).setClassName(launch.packageName, launch.name))
        // Waits until the main screen has queued its next activity start, then builds that
        // activity by hand so its lifecycle can be driven step by step.
        AppRun.idleUntil { shadowOf(application).peekNextStartedActivity() != null }
        // Pausing, stopping, restarting and resuming mimics the user leaving the screen briefly
        // before tapping restore.
        val restore = Robolectric.buildActivity(GooglePlaySubscriptionRestoreActivity::class.java, shadowOf(application).nextStartedActivity)
            .setup().pause().stop().restart().resume().get()

        restore.findViewById<Button>(R.id.google_play_ps_subscription_restoration_button).performClick()
        AppRun.idleUntil {
            // Unlike the first test, a LoadingDialogFragment does not count: only a toast or some
            // other fragment shows that the restore reached its end after the screen came back.
            // The test has no assertion beyond this wait.
            ShadowToast.getTextOfLatestToast() != null || restore.supportFragmentManager.fragments.any { it !is LoadingDialogFragment }
        }
    }
}
