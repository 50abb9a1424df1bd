package com.torvera.android.activities.tv

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.speech.RecognizerIntent
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import android.widget.VideoView
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.R
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.activities.tv.activities.TorveraTvCampaignActivity
import com.torvera.android.activities.tv.activities.TorveraTvMainActivity
import com.torvera.android.activities.tv.activities.TorveraTvPlaybackOverlayActivity
import com.torvera.android.activities.tv.activities.TorveraTvRecipeDetailActivity
import com.torvera.android.activities.tv.activities.TorveraTvRecipeSearchActivity
import com.torvera.android.stubs.server.StandInServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Job 97: the TV top screen browses the pickup recipes that have a video; a recipe's ingredients open its detail, whose photo plays the video;
 * the special banner opens the campaign; the remote's search key opens the recipe search. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class], qualifiers = "television")
class Job97TvTest {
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

        private fun recipe(id: Int, name: String, video: Boolean = true) = """{"id":$id,"name":"$name",
            "description":"$name, as at home","serving":"2","user":{"id":7,"name":"Hanako"},
            "ingredients":[{"name":"Rice","quantity":"2 cups"},{"name":"Miso","quantity":"1 tbsp"}],
            "videos":${if (video) """[{"id":$id,"tonyu":{"playable":true,"url_for_mp4":"${server.url}/videos/$id.mp4","play_time":60}}]""" else "[]"}}"""
    }

    @Test
    fun browsesPlayablePickupRecipesAndOpensADetail() {
        server.putFor(0, "/v1/pickup_recipe", recipe(1, "Curry"))
        server.putFor(0, "/v1/pickup_recipes", "[${recipe(2, "Miso soup")}, ${recipe(3, "Plain rice", video = false)}]")
        server.putFor(0, "/v1/recipes/1", recipe(1, "Curry"))
        val tv = AppRun.start(Intent(RuntimeEnvironment.getApplication(), TorveraTvMainActivity::class.java))

        // Today's pickup comes first and takes the focus; the recipe without a video is left out.
        AppRun.idleUntil { tv.findViewById<TextView>(R.id.recipe_name_text).text.toString() == "Curry" }
        assertEquals(2, tv.findViewById<RecyclerView>(R.id.video_list).adapter!!.itemCount)
        assertEquals(View.VISIBLE, tv.findViewById<View>(R.id.today_pickup).visibility)

        tv.findViewById<View>(R.id.ingredients_list).performClick()
        val detail = tv.findViewById<View>(R.id.recipe_detail_frame)
        AppRun.idleUntil { "Curry, as at home" in AppRun.texts(detail) }
        assertTrue(AppRun.texts(detail).containsAll(listOf("Rice", "2 cups", "Miso", "1 tbsp")))

        // The recipe's photo plays its video on the playback screen.
        tv.findViewById<View>(R.id.recipe_image_container).performClick()
        val playback = AppRun.nextStarted() as TorveraTvPlaybackOverlayActivity
        assertEquals("${server.url}/videos/1.mp4", shadowOf(playback.findViewById<VideoView>(R.id.videoView)).videoPath)

        // The special banner opens the campaign screen, whose recipes come from the bundled campaign file (empty here).
        tv.findViewById<View>(R.id.special_banner).performClick()
        val campaign = AppRun.nextStarted() as TorveraTvCampaignActivity
        assertEquals(0, campaign.findViewById<RecyclerView>(R.id.video_list).adapter!!.itemCount)
        assertEquals(View.GONE, campaign.findViewById<View>(R.id.special_banner).visibility)

        // The error screen's reload (request code 273) lists the recipes afresh, each once.
        val before = tv.findViewById<RecyclerView>(R.id.video_list).adapter!!
        tv.fragmentManager.findFragmentById(R.id.main_fragment).onActivityResult(273, Activity.RESULT_OK, null)
        AppRun.idleUntil { tv.findViewById<RecyclerView>(R.id.video_list).adapter !== before || before.itemCount != 2 }
        assertEquals(2, tv.findViewById<RecyclerView>(R.id.video_list).adapter!!.itemCount)
    }

    @Test
    fun searchesRecipesFromTheBrowseScreen() {
        server.putFor(0, "/v1/pickup_recipe", recipe(1, "Curry"))
        server.putFor(0, "/v1/pickup_recipes", "[${recipe(2, "Miso soup")}]")
        server.putFor(0, "/v1/recipes", """{"recipes":[${recipe(4, "Green curry")}, ${recipe(5, "Miso soup")}]}""")
        val tv = AppRun.start(Intent(RuntimeEnvironment.getApplication(), TorveraTvMainActivity::class.java))
        AppRun.idleUntil { tv.findViewById<TextView>(R.id.recipe_name_text).text.toString() == "Curry" }

        // The remote's search key opens the search, which listens at once; words that no recipe holds show the empty message.
        tv.onKeyDown(KeyEvent.KEYCODE_SEARCH, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_SEARCH))
        val search = AppRun.nextStarted() as TorveraTvRecipeSearchActivity
        say(search, "Nothing")
        waitFor(search, search.getString(R.string.tv_search_result_empty))

        // The search key there opens a new search; the found recipe's card opens its detail.
        search.onKeyDown(KeyEvent.KEYCODE_SEARCH, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_SEARCH))
        val again = AppRun.nextStarted() as TorveraTvRecipeSearchActivity
        say(again, "curry")
        waitFor(again, "Green curry")
        assertFalse("Miso soup" in AppRun.texts(again))
        AppRun.clickableWith(again.window.decorView, "Green curry")!!.performClick()
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(TorveraTvRecipeDetailActivity::class.java.name, opened.component!!.className)
        assertEquals(4, opened.getIntExtra("recipe", 0))
    }

    /** Answers the voice input that [search] started with [words], as the recognizer would. */
    private fun say(search: Activity, words: String) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val recognizer = shadowOf(search).nextStartedActivityForResult
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, recognizer.intent.action)
        shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity // the same start, as the application saw it
        shadowOf(search).receiveResult(recognizer.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf(words)))
    }

    /** Waits until [search] shows [text] (its result rows are laid out as frames pass). */
    private fun waitFor(search: Activity, text: String) = AppRun.idleUntil {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        text in AppRun.texts(search)
    }
}
