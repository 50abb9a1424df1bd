package com.torvera.android.activities.viper.feedbacklist

import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.R
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.activities.tsukurepo.viper.sendfeedback.SendFeedbackActivity
import com.torvera.android.activities.viper.cookpadmain.TorveraMainActivity
import com.torvera.android.stubs.server.StandInServer
import java.net.HttpURLConnection
import java.net.URL
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Job 23: a recipe's detail leads to its tsukurepo list, with the tsukurepos that users sent to it; its send button opens
 * the tsukurepo form for a user with a kitchen, and offers a guest to sign up instead.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job23FeedbackListTest {
    @Test
    fun theDetailLeadsToTheTsukurepoListWhoseSendButtonOpensTheForm() {
        // The app is started before signing up, and openTsukurepoList starts the main screen
        // again.
        AppRun.startToMainScreen()
        // Signs up on the server so the send button sees a signed-up user; the other test skips
        // this and stays a guest.
        server.signUp("Hana")
        val main = openTsukurepoList()

        main.findViewById<View>(R.id.send_feedback_layout).performClick()
        // Activities started anywhere in the app are recorded on the application's shadow.
        val started = shadowOf(RuntimeEnvironment.getApplication())
        // The send-feedback activity starts asynchronously after the click.
        AppRun.idleUntil { started.peekNextStartedActivity() != null }
        // Compares class names from the started intent's component.
        assertEquals(SendFeedbackActivity::class.java.name, started.nextStartedActivity.component?.className)
    }

    @Test
    fun aGuestIsOfferedToSignUpInstead() {
        val main = openTsukurepoList()

        main.findViewById<View>(R.id.send_feedback_layout).performClick()
        // The guest prompt is a dialog, shown after the click is handled.
        AppRun.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Reads the texts from the dialog window's own decor view.
        val prompt = AppRun.texts(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(prompt.contains(main.getString(R.string.login_or_registration_dialog_title)))
    }

    /** Starts the app, finds the recipe by a keyword and opens its detail's "more tsukurepos". */
    private fun openTsukurepoList(): TorveraMainActivity {
        val main = AppRun.startToMainScreen()
        // Tapping the search container only records a start; the test launches the search activity
        // itself from that intent.
        main.findViewById<View>(R.id.recipe_search_container).performClick()
        val searchIntent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val search = AppRun.start(searchIntent)
        // Passing true submits the query, so the search runs and the activity finishes with its
        // result.
        search.findViewById<SearchView>(R.id.edit_search).setQuery("pumpkin", true)
        AppRun.idleUntil { search.isFinishing }
        // Hands the search activity's result back to the main activity, as if it had returned.
        shadowOf(main).receiveResult(searchIntent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        // Waits until the results show the seeded recipe's title before tapping it.
        AppRun.idleUntil { "Ginger pumpkin soup" in AppRun.texts(main) }
        AppRun.tapText(main.window.decorView, "Ginger pumpkin soup")

        // The "more" link becomes visible only once the detail has loaded its tsukurepos.
        AppRun.idleUntil { main.findViewById<View>(R.id.recipe_feedback_more)?.visibility == View.VISIBLE }
        main.findViewById<View>(R.id.recipe_feedback_more).performClick()
        // A lambda, so the list view is looked up again on each check; it does not exist until the
        // list screen appears.
        val list = { main.findViewById<RecyclerView>(R.id.feedback_list_recycler_view) }
        // Waits until one of the list's rows holds the seeded tsukurepo comment.
        AppRun.idleUntil { list()?.let { "So tasty with cream!" in AppRun.rowTexts(it) } == true }
        // Prints the rows to the test output, to read when a later step fails.
        println("tsukurepo list shows: ${AppRun.rowTexts(list())}")
        return main
    }

    companion object {
        private lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StandInServer().start()
            // One recipe whose name and ingredient both contain the search keyword, with one
            // tsukurepo counted in its stats.
            AppRun.post(server, "/v1/recipes", """{"recipes": [{"id": 7023, "name": "Ginger pumpkin soup", "description": null,
                "user": {"id": 900, "name": "Mika"}, "serving": "4 servings", "is_bookmarked": false,
                "ingredients": [{"name": "Pumpkin", "canonical_name": "pumpkin", "quantity": "1/4"}], "steps": [],
                "stats": {"feedback_count": 1, "feedback_users_count": 1},
                "published_at": "2026-01-10T10:00:00+09:00[Asia/Tokyo]", "updated_at": "2026-01-11T10:00:00+09:00[Asia/Tokyo]"}]}""")
            // A second account that authors the tsukurepo, separate from the user a test signs up.
            val taro = server.addAccount("Taro", "taro@example.com", "secret")
            (URL("${server.url}/v1/aggregated/tsukurepo/tsukurepos").openConnection() as HttpURLConnection).run {
                requestMethod = "POST"
                // The account's bearer token makes the server attribute the posted tsukurepo to
                // it.
                setRequestProperty("Authorization", "Bearer ${server.tokenFor(taro)}")
                doOutput = true
                // The body ties the comment to the seeded recipe's id, 7023.
                outputStream.use { it.write("""{"recipe_id": 7023, "comment": "So tasty with cream!"}""".toByteArray()) }
                // Fails class setup unless the server answered 201, so no test runs without the
                // seeded tsukurepo.
                check(responseCode == 201)
            }
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }
}
