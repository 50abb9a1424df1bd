/*
 * Checks the search feedback screen, which is opened with a SearchFeedbackData argument. Its Send
 * button must stay disabled while the input is empty. The typed text must then reach the
 * StandInServer along with the search's fields. The test reads the request the server received and
 * compares its search_feedback object field by field.
 */
package com.torvera.android.search.searchfeedback

import android.widget.Button
import android.widget.EditText
import androidx.core.os.bundleOf
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.R
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.stubs.server.StandInServer
import com.torvera.android.ui.views.navigation.NavWrapperActivity
import feedback.SearchFeedbackData
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Job 16 (the nav-graph search screens): feedback on a search, Send only once something is typed, kept by the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job16SearchFeedbackTest {
    @Test
    fun sendsTheTypedFeedbackWithItsSearch() {
        // Brings the app to its main screen before the feedback destination is started on its own
        // activity.
        AppRun.startToMainScreen()
        val screen = AppRun.start(NavWrapperActivity.createIntent(RuntimeEnvironment.getApplication(), R.id.searchFeedback,
            bundleOf("feedbackData" to SearchFeedbackData("udon", 2, 20, "popular"))))
        // Lets the screen finish its first layout before its views are looked up by id.
        AppRun.idle()
        val send = screen.findViewById<Button>(R.id.sendButton)
        val input = screen.findViewById<EditText>(R.id.feedbackInput)
        assertTrue(AppRun.texts(screen).toString(), "Tell us what you did not find (how we use it)." in AppRun.texts(screen))

        // Typing and then clearing takes the input through an edit back to empty. The disabled
        // state is therefore checked after a change, not only in its first state.
        input.setText("x")
        input.setText("")
        AppRun.idle()
        assertFalse(send.isEnabled)
        input.setText("No cold udon")
        AppRun.idle()
        // Send is clicked only after the main looper has idled, so the enabled state from the last
        // edit has been applied.
        send.performClick()

        // received returns null until a request on that path has arrived, so the test waits before
        // it parses the body.
        AppRun.idleUntil { server.received("/v1/search_feedbacks") != null }
        val sent = JSONObject(server.received("/v1/search_feedbacks")!!).getJSONObject("search_feedback")
        // getString reads each value as a string, so page 2 and per_page 20 compare as "2" and
        // "20". The values are those passed in SearchFeedbackData, plus the typed text.
        assertEquals(listOf("udon", "2", "20", "No cold udon", "popular"),
            listOf("query", "page", "per_page", "feedback", "order").map(sent::getString))
    }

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
}
