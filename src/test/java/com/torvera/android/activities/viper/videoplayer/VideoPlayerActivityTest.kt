/*
 * Starts VideoPlayerActivity for video 7 with Robolectric, after the companion object has POSTed
 * that video's JSON to a StandInServer. The test idles the main looper until the grid of recent
 * recipe videos has an adapter and checks that it has two entries. It then clicks the second entry
 * and reads the recipe id returned in the activity's result intent.
 */
package com.torvera.android.activities.viper.videoplayer

import android.content.Intent
import android.os.Looper
import android.widget.GridView
import androidx.core.content.IntentCompat
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.stubs.server.StandInServer
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONArray
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 21: the player loads the video from the server and a related video goes back to its recipe. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class VideoPlayerActivityTest {
    @Test
    fun showsTheRecentRecipeVideosAndReturnsThePickedRecipe() {
        // The id 7 must match the path /v1/videos/7 that startServer posts to.
        val intent = Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity::class.java)
            .putExtra("extra_video_id", 7L)
        val activity = Robolectric.buildActivity(VideoPlayerActivity::class.java, intent).setup().get()
        val grid = activity.findViewById<GridView>(R.id.recent_recipe_videos)
        // The loop runs queued main-looper work and sleeps 20 ms between checks, and gives up
        // after 20 000 ms; if the adapter is still null by then, the count read below fails.
        val deadline = System.currentTimeMillis() + 20_000
        while (grid.adapter == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(2, grid.adapter.count)

        // Position 1 is the second related video, recentRecipeVideo(2, 202, ...), so the result
        // must be RecipeId(202).
        grid.performItemClick(grid, 1, 1L)

        // The click finishes the player, which leaves the picked recipe in the result intent.
        assertTrue(activity.isFinishing)
        val result = shadowOf(activity).resultIntent
        assertEquals(RecipeId(202), IntentCompat.getParcelableExtra(result, "result_recipe_id", RecipeId::class.java))
    }

    companion object {
        private lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StandInServer().start()
            // The playlist and image urls point at the same server's url.
            val video = JSONObject().put("id", 7)
                .put("tonyu", JSONObject().put("has_remodeled?", false).put("url_for_hls_playlist", "${server.url}/hls/7.m3u8"))
                .put("media", JSONObject().put("original", "${server.url}/images/7.jpg"))
                .put("recent_recipe_videos", JSONArray()
                    .put(recentRecipeVideo(1, 201, "Miso soup"))
                    .put(recentRecipeVideo(2, 202, "Rolled omelette")))
            (URL("${server.url}/v1/videos/7").openConnection() as HttpURLConnection).run {
                // Seeds the video by POSTing its JSON to the path the player reads; any response
                // other than 200 fails the class setup before the test runs.
                requestMethod = "POST"
                doOutput = true
                outputStream.use { it.write(video.toString().toByteArray()) }
                assertEquals(200, responseCode)
            }
        }

        /**
         * Each related video carries its own id, the id of the recipe it belongs to, and a
         * thumbnail url built from its id.
         */
        private fun recentRecipeVideo(id: Long, recipeId: Long, title: String) = JSONObject().put("id", id)
            .put("recipe_id", recipeId).put("title", title)
            .put("media", JSONObject().put("thumbnail", "${server.url}/images/$id.jpg"))

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
        }
    }
}
