/*
 * Sends suggestions through SuggestionsActivity, reached once from the side menu and once from the
 * feed-report intent. The first test types a blank message, clicks send and idles once, then
 * checks that the server got nothing on the suggestions path. It then types real text and waits
 * until the received body's message field matches. Confirmation is judged by the title text inside
 * the latest dialog's window, found through ShadowDialog. One StandInServer in the companion
 * serves both tests.
 */
package com.torvera.android.activities.fragments

import android.widget.EditText
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.activities.SuggestionsActivity
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.activities.legacy.R
import com.torvera.android.stubs.server.StandInServer
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Job 82: the side menu's Send feedback sends the typed suggestion to the server and confirms it; a blank one is not sent. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job82SuggestionsTest {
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
    fun typedSuggestionReachesTheServer() {
        val main = AppRun.startToMainScreen()
        AppRun.tapSideMenu(main, "Send feedback")
        val screen = AppRun.nextStarted() as SuggestionsActivity
        val message = screen.findViewById<EditText>(R.id.message_edit)

        // Three spaces rather than empty text, so whitespace-only input is covered as well.
        message.setText("   ")
        screen.findViewById<android.view.View>(R.id.suggestion_button).performClick()
        // A single idle instead of idleUntil, because nothing should arrive and there is no
        // condition to wait for.
        AppRun.idle()
        assertNull(server.received("/v1/suggestions"))

        message.setText("Please add a kitchen timer")
        screen.findViewById<android.view.View>(R.id.suggestion_button).performClick()
        AppRun.idleUntil { server.received("/v1/suggestions") != null }
        // received gives the raw request body, which is parsed as JSON so that its message field
        // can be compared.
        assertEquals("Please add a kitchen timer", JSONObject(server.received("/v1/suggestions")!!).getString("message"))
        // getLatestDialog is null before any dialog opens; let together with == true turns that
        // into false, so the wait goes on.
        AppRun.idleUntil { ShadowDialog.getLatestDialog()?.let { "Sent suggestion dialog title" in AppRun.texts(it.window!!.decorView) } == true }
    }

    @Test
    fun aFeedReportIsSentAsAReport() {
        val main = AppRun.startToMainScreen()
        // The screen is started directly from the intent, without the side menu; feed/5 and Report
        // go in with the title and hint texts.
        val screen = AppRun.start(SuggestionsActivity.createIntentForFeed(main, "Report this post", "What is wrong?", "feed/5", "Report"))
        screen.findViewById<EditText>(R.id.message_edit).setText("Someone else's photo")
        screen.findViewById<android.view.View>(R.id.suggestion_button).performClick()
        // The report category is checked, so the message goes as a report and the report's confirmation follows.
        AppRun.idleUntil { ShadowDialog.getLatestDialog()?.let { "Sent suggestion report dialog title" in AppRun.texts(it.window!!.decorView) } == true }
    }
}
