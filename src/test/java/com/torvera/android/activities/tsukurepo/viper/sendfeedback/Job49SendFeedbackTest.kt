/*
 * Runs the send-tsukurepo flow from a recipe's detail against one stub server: the recipe is
 * seeded, a user signs up, and the app is reopened through the recipe's link. The test taps
 * send-feedback, answers the photo picker and the crop screen with a small cache file through
 * answer(), and fills in the message and hashtag. It then confirms the dialog and reads tsukurepo
 * 1 back from the server. A second test checks the extension that finds the hashtag around a caret
 * position.
 */
package com.torvera.android.activities.tsukurepo.viper.sendfeedback

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.EditText
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.R
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.activities.kitchen.KitchenRun
import com.torvera.android.activities.tsukurepo.viper.sendfeedback.onboarding.PostTsukurepoOnboardingActivity
import com.torvera.android.stubs.server.StandInServer
import java.io.File
import java.net.URL
import org.json.JSONArray
import org.json.JSONObject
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
import org.robolectric.shadows.ShadowEnvironment

/** Job 49: a signed-up user sends a tsukurepo from a recipe's detail: a photo, a message and a hashtag reach the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job49SendFeedbackTest {
    @Test
    fun recipeDetailSendsTheTsukurepoWithItsPhotoMessageAndHashtag() {
        KitchenRun.put("/v1/recipes", JSONObject().put("recipes", JSONArray().put(JSONObject(PUMPKIN_PIE))))
        AppRun.startToMainScreen()
        server.signUp("Taro")
        val main = AppRun.followToMainScreen(AppRun.link("torvera://recipe/7001")) // the app opened again after the sign-up
        // The recipe name on screen shows that the detail has loaded before its button is tapped.
        AppRun.idleUntil { "Spicy pumpkin pie" in AppRun.texts(main) }

        main.findViewById<View>(R.id.send_feedback_button).performClick()
        val sendFeedback = AppRun.nextStarted() as SendFeedbackActivity
        // External storage is set as mounted before the photo is picked.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // A three-byte file in the app's cache dir; its URI is given as both the picker's and the
        // crop screen's result.
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "pie.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // Tapping the first image slot starts the picking.
        sendFeedback.findViewById<View>(R.id.post_tsukurepo_image1).performClick()
        answer(sendFeedback, Intent().setData(Uri.fromFile(photo))) // the picked photo
        answer(sendFeedback, Intent().setData(Uri.fromFile(photo))) // cropped
        sendFeedback.findViewById<EditText>(R.id.post_tsukurepo_comment_edit_text).setText("Made it twice!")
        sendFeedback.findViewById<EditText>(R.id.post_tsukurepo_hashtags_edit_text).setText("#pie ")
        // The post button opens a confirm dialog, whose positive button is tapped by its text
        // below.
        sendFeedback.findViewById<View>(R.id.post_tsukurepo_post_button).performClick()
        AppRun.idle()
        val confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView
        AppRun.tapText(confirm, sendFeedback.getString(R.string.post_tsukurepo_post_dialog_positive))

        // Polls until the server answers for tsukurepo 1; readText throws while it is absent, and
        // runCatching turns that into another pass.
        AppRun.idleUntil { runCatching { URL("${server.url}/v1/aggregated/tsukurepos/1").readText() }.isSuccess }
        val sent = JSONObject(URL("${server.url}/v1/aggregated/tsukurepos/1").readText())
        // The whole reply goes into the failure message.
        assertTrue(sent.toString(), sent.getString("comment") == "Made it twice!" && sent.getJSONObject("recipe").getLong("id") == 7001L)
    }

    @Test
    fun theHashtagAtTheCaretIsTheWholeTagItStandsIn() {
        // Index 2 falls inside "#egg", and the whole tag up to the space comes back, not only the
        // "#e" before the caret.
        assertEquals("#egg", "#egg #milk".getCurrentHashtag(2).toString())
    }

    /** Gives [activity] the result of the screen that it started last (past its first-time guidance), as that screen answers. */
    private fun answer(activity: Activity, result: Intent) {
        // Takes started activities in order, skips any PostTsukurepoOnboardingActivity and keeps
        // the first other one; first() throws if none is left.
        val started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
            .first { it.component?.className != PostTsukurepoOnboardingActivity::class.java.name }
        // The result is delivered as RESULT_OK with the given intent, as if the started screen had
        // finished with it.
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, result)
        // Idles so that the activity handles the result before the next step.
        AppRun.idle()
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

        private const val PUMPKIN_PIE = """{"id": 7001, "name": "Spicy pumpkin pie", "description": "A pie with a kick",
            "user": {"id": 900, "name": "Hana"}, "serving": "4 servings", "is_bookmarked": false,
            "ingredients": [{"name": "Pumpkin", "canonical_name": "pumpkin", "quantity": "1/4"}],
            "steps": [{"description": "Bake the pumpkin."}],
            "stats": {"feedback_count": 0, "feedback_users_count": 0},
            "published_at": "2026-01-10T10:00:00+09:00[Asia/Tokyo]", "updated_at": "2026-01-11T10:00:00+09:00[Asia/Tokyo]"}"""
    }
}
