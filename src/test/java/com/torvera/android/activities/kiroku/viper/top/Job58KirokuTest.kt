package com.torvera.android.activities.kiroku.viper.top

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.R
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.activities.navigation.navigationController
import com.torvera.android.stubs.server.StandInServer
import org.json.JSONArray
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 58, from its host (the older tab set's Kiroku tab is not on the current main screen): the Kiroku top screen in
 * the main screen's tab container shows the user's album of a day and saved recipes from the server, and the heart on
 * a saved recipe keeps it as a tier-2 recipe (the repertoire) on the server; a failed request shows the network error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job58KirokuTest {
    @Test
    fun kirokuTopShowsAlbumsAndSavedRecipesAndTheHeartKeepsARepertoireRecipe() {
        val main = AppRun.startToMainScreen()
        AppRun.post(server, "/v1/recipes", JSONObject().put("recipes", JSONArray()
            .put(JSONObject().put("id", 601).put("name", "Lemon cake").put("user", JSONObject().put("name", "Aki")))
            .put(JSONObject().put("id", 602).put("name", "Miso soup").put("user", JSONObject().put("name", "Ren")))).toString())
        AppRun.send(server, "POST", "/v1/aggregated/clip", """{"recipe_id":601}""")
        AppRun.send(server, "POST", "/v1/aggregated/clip", """{"recipe_id":602}""")
        AppRun.send(server, "POST", "/v1/aggregated/kiroku/kirokus",
            JSONObject().put("item_type", "PHOTO").put("data", "cGhvdG8=").put("current_date", "2026-03-05T12:00:00Z").toString())

        val screen = KirokuTopFragment.newInstance()
        main.navigationController.navigateFragment(screen)
        val list = { screen.view?.findViewById<RecyclerView>(R.id.recyclerView) }
        AppRun.idleUntil { list()?.let { scrolledDown(it).containsAll(listOf("3/5", "Lemon cake", "by Aki", "Miso soup")) } == true }
        println("kiroku shows: ${scrolledDown(list()!!)}")
        // Two recipes saved on one day: the day's heading shows on the first of them only.
        assertEquals(1, scrolledDown(list()!!).count { it.endsWith("のクリップ") })
        // No tier-2 recipe yet but saved ones: the banner invites the user to keep one.
        val banner = main.getString(R.string.kiroku_tier2_banner_title)
        assertTrue(banner in AppRun.rowTexts(list()!!))

        val clip = (0 until list()!!.adapter!!.itemCount).firstNotNullOf { position ->
            (list()!!.findViewHolderForAdapterPosition(position) as? ClipSectionAdapter.ViewHolder)?.takeIf { it.binding.recipeTitle.text == "Lemon cake" }
        }
        clip.binding.heartIcon.performClick()
        val tier2 = { JSONArray(AppRun.send(server, "GET", "/v1/aggregated/app_home/kiroku_contents", "")).getJSONObject(1).getJSONObject("body").getJSONArray("tier2_recipes") }
        AppRun.idleUntil { tier2().length() > 0 }
        assertEquals(601L, tier2().getJSONObject(0).getLong("recipe_id"))
        AppRun.idleUntil { banner !in AppRun.rowTexts(list()!!) }

        // With the server out of reach, the screen shows the network error in its album section instead of albums.
        server.stop()
        val offline = KirokuTopFragment.newInstance()
        main.navigationController.navigateFragment(offline)
        val error = main.getString(R.string.network_error)
        AppRun.idleUntil { offline.view?.findViewById<RecyclerView>(R.id.recyclerView)?.let { error in AppRun.rowTexts(it) } == true }
    }

    /** The texts of [list]'s rows, each once, as a user scrolls it from the top down to its end. */
    private fun scrolledDown(list: RecyclerView): List<String> {
        list.scrollToPosition(0)
        list.measure(list.width or View.MeasureSpec.EXACTLY, list.height or View.MeasureSpec.EXACTLY)
        list.layout(list.left, list.top, list.right, list.bottom)
        val rows = sortedMapOf<Int, List<String>>()
        while (true) {
            for (i in 0 until list.childCount) list.getChildAt(i).let { rows[list.getChildAdapterPosition(it)] = AppRun.texts(it) }
            if (!list.canScrollVertically(1)) return rows.values.flatten()
            list.scrollBy(0, list.height / 2)
            AppRun.idle()
        }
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
        fun stopServer() {
            server.stop()
        }
    }
}
