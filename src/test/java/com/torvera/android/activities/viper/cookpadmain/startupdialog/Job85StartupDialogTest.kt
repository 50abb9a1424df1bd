/*
 * Starts the main screen and checks which startup dialog appears first. One test seeds the
 * server's startup box and grants the notification permission, then expects the box's two button
 * labels in the shown dialog. The other grants nothing and expects the pre-permission dialog, with
 * no server box shown alongside it.
 */
package com.torvera.android.activities.viper.cookpadmain.startupdialog

import android.Manifest
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.dialogs.RemoteStartupDialogFragment
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.stubs.server.StandInServer
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 85: at the main screen's launch, StartupDialogRouting picks the first dialog that is due. Without the
 * notification permission the pre-permission dialog comes first (its buttons Allow notifications and Not now); with it,
 * the box that the server announces.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job85StartupDialogTest {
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
    fun theServersStartupDialogBoxIsShownAtLaunch() {
        // The box's fields; only the two button labels are checked below.
        val box = JSONObject().put("identifier", "spring-fair").put("photo_url", "${server.url}/images/fair.png")
            .put("photo_aspect_ratio", 1.5).put("primary_button_label", "See the fair")
            .put("primary_button_link", "torvera://category").put("close_button_label", "Not now")
        // Set before launch, since the box is fetched while the main screen starts.
        AppRun.post(server, "/v1/aggregated/startup_dialog_box/android", JSONObject().put("startup_dialog_box", box).toString())
        // With the permission granted, the pre-permission dialog is no longer due.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)

        val main = AppRun.startToMainScreen()
        AppRun.idleUntil { AppRun.fragments(main.supportFragmentManager).any { it is RemoteStartupDialogFragment } }
        val dialog = AppRun.fragments(main.supportFragmentManager).filterIsInstance<RemoteStartupDialogFragment>().single()
        // Texts are read from the dialog window's decor view, because a dialog's views sit in
        // their own window, not in the activity's.
        val shown = AppRun.texts(dialog.requireDialog().window!!.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("See the fair", "Not now")))
    }

    @Test
    fun withoutTheNotificationPermissionThePrePermissionDialogComesFirst() {
        // No permission is granted in this test.
        val main = AppRun.startToMainScreen()
        AppRun.idleUntil { AppRun.fragments(main.supportFragmentManager).any { it is NotificationPermissionPreDialogFragment } }
        // Only the pre-permission dialog is up; the server box is not shown at the same time.
        assertTrue(AppRun.fragments(main.supportFragmentManager).none { it is RemoteStartupDialogFragment })
        val preDialog = AppRun.fragments(main.supportFragmentManager).filterIsInstance<NotificationPermissionPreDialogFragment>().single()
        val shown = AppRun.texts(preDialog.requireDialog().window!!.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("Allow notifications", "Not now")))
    }
}
