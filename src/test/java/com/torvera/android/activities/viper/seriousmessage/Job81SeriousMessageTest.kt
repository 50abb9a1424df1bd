/*
 * Drives the whole app under Robolectric against a StandInServer that the companion object starts
 * once for the class and stops after it. The test reaches the main screen first and seeds support
 * contact 7 on the server. It then relaunches the app with push extras on the launcher intent and
 * waits for the message screen. It cycles that screen through background and foreground, confirms
 * it through the dialog, and finishes once server.received for the contact path returns null.
 */
package com.torvera.android.activities.viper.seriousmessage

import android.app.Activity
import android.view.View
import androidx.test.platform.app.InstrumentationRegistry
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.R
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.activities.ui.components.dialogs.ConfirmDialog
import com.torvera.android.activities.usersupport.viper.seriousmessage.SeriousMessageActivity
import com.torvera.android.stubs.server.StandInServer
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Job 81: a support push launches the app on the serious message that support left for the user. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job81SeriousMessageTest {
    @Test
    fun theSupportPushOpensTheMessage() {
        AppRun.startToMainScreen()
        // Seeds contact 7 under user 1 with empty link fields and a null guest id; the 7 in the
        // path has to match the message_id extra put on the push below.
        server.putFor(1, "/v1/users/1/support_contacts/7", JSONObject().put("id", "7").put("category", "serious")
            .put("title", "About your account").put("body", "Please confirm your email address.")
            .put("link", "").put("link_text", "").put("user_id", 1).put("device_guest_id", JSONObject.NULL).toString())

        val application = RuntimeEnvironment.getApplication()
        // The push reuses the launcher intent of the app's own package; checkNotNull fails the
        // test at once if the package has no launcher activity.
        val push = checkNotNull(application.packageManager.getLaunchIntentForPackage(application.packageName))
            .putExtra("push_launch_type", "support_contact").putExtra("message_id", "7")
        AppRun.start(push)
        var shown: Activity
        // Any started activity that is not the message screen is skipped, and each wait is bounded
        // by 20 000 ms, so a push that never reaches the message screen fails by timeout.
        do {
            shown = AppRun.nextStarted(20_000)
        } while (shown !is SeriousMessageActivity)

        // The seeded body must be on screen before the lifecycle cycle, or the pause and resume
        // would run on an empty screen.
        AppRun.idleUntil { "Please confirm your email address." in AppRun.texts(shown) }

        // Sent to the background and back, the message is confirmed as read: the server forgets it.
        with(InstrumentationRegistry.getInstrumentation()) { callActivityOnPause(shown); callActivityOnStop(shown); callActivityOnRestart(shown); callActivityOnStart(shown); callActivityOnResume(shown) }
        // The click does not confirm by itself; it brings up a ConfirmDialog, so the test waits
        // for that fragment before looking it up.
        shown.findViewById<View>(R.id.confirm_button).performClick()
        AppRun.idleUntil { AppRun.fragments(shown.supportFragmentManager).any { it is ConfirmDialog } }
        // single() fails the test if more than one ConfirmDialog is attached at this point.
        val confirm = AppRun.fragments(shown.supportFragmentManager).filterIsInstance<ConfirmDialog>().single()
        // The tap searches the dialog window's decor view, not the activity's, and finds the
        // button by the same string resource the app uses.
        AppRun.tapText(confirm.requireDialog().window!!.decorView, shown.getString(R.string.serious_message_confirm_dialog_confirm))
        AppRun.idleUntil { server.received("/v1/users/1/support_contacts/7") == null }
    }

    companion object {
        /**
         * Shared by the class's test; set in startServer, which JUnit runs once before any test of
         * the class.
         */
        private lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StandInServer().start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
        }
    }
}
