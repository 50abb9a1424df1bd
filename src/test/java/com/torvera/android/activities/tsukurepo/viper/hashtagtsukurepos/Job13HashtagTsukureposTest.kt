/*
 * Covers the hashtag tsukurepo grid in two ways: an end-to-end run from the Trend tab and a unit
 * check of the grid's span sizes. The end-to-end test seeds the stub server through KitchenRun
 * with a recipe, two tsukurepos tagged "obento" and the hashtag's details, and posts the Trend
 * contents through AppRun. It then drives the UI, waiting with idleUntil until each screen has its
 * rows before tapping. The server started in the companion lives for the whole class.
 */
package com.torvera.android.activities.tsukurepo.viper.hashtagtsukurepos

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.activities.kitchen.KitchenRun
import com.torvera.android.activities.navigation.navigationController
import com.torvera.android.activities.trend.viper.top.TrendContentsFragment
import com.torvera.android.activities.tsukurepo.R
import com.torvera.android.activities.tsukurepo.viper.tsukurepodetails.TsukurepoDetailsFragment
import com.torvera.android.stubs.server.StandInServer
import org.json.JSONArray
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A hashtag's tsukurepo grid (job 13's tsukurepos screen of the older generation), from its host: the Trend tab
 * (itself opened from its host, the main screen's tab container); tapping a hot hashtag opens the grid of the
 * tsukurepos sent with it (`GET /v1/aggregated/tsukurepo/hashtags/{id}/tsukurepos`), newest first, and tapping one
 * opens it in the tsukurepo pager.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job13HashtagTsukureposTest {

    @Test
    fun aTrendHashtagOpensItsTsukurepoGrid() {
        val main = AppRun.startToMainScreen()
        // Taro's id is set as the recipe's owner, and his token signs both tsukurepo posts.
        val (taroId, taroToken) = KitchenRun.anotherUser(name = "Taro")
        KitchenRun.put("/v1/recipes", JSONObject().put("recipes", JSONArray().put(JSONObject().put("id", 8101).put("name", "Bento box")
            .put("user", JSONObject().put("id", taroId)))))
        // The two tsukurepos are sent in this order, so "Made it once" is the older one.
        listOf("Made it once", "Made it twice").forEach { comment ->
            KitchenRun.put("/v1/aggregated/tsukurepo/tsukurepos", JSONObject().put("recipe_id", 8101).put("comment", comment)
                .put("hashtags", JSONArray().put("obento")).put("items", JSONArray().put(JSONObject().put("item_type", "PHOTO"))), taroToken)
        }
        // Hashtag 41 is the id that the Trend contents below give "obento", so tapping that
        // hashtag leads to these details.
        KitchenRun.put("/v1/aggregated/hashtag_detail_contents/hashtags/41", JSONObject().put("name", "obento"))
        AppRun.post(server, "/v1/aggregated/android_home/trend_contents_regular", TREND)

        val trend = TrendContentsFragment()
        main.navigationController.navigateFragment(trend)
        // Waits until the Trend list has rows before the list is looked up by id.
        AppRun.idleUntil { (trend.view?.findViewById<RecyclerView>(com.torvera.android.activities.trend.R.id.recycler_view)?.adapter?.itemCount ?: 0) > 0 }
        val list = trend.requireView().findViewById<RecyclerView>(com.torvera.android.activities.trend.R.id.recycler_view)
        // Its result is not kept; the rows are looked up again by position below.
        AppRun.rowTexts(list)
        // Positions with no bound view holder are skipped, and the first row whose text contains
        // "obento" is the hashtag row.
        val row = (0 until list.adapter!!.itemCount).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
            .first { row -> AppRun.texts(row).any { "obento" in it } }
        row.findViewById<View>(com.torvera.android.activities.trend.R.id.hashtag_layout).performClick()

        // Declared outside the lambda so that the fragment found on the last pass is used after
        // the wait.
        var grid: HashtagTsukureposFragment? = null
        AppRun.idleUntil {
            // The grid is looked up again on every pass, because the fragment can appear before
            // its list fills.
            grid = AppRun.fragments(main.supportFragmentManager).filterIsInstance<HashtagTsukureposFragment>().firstOrNull()
            // The wait ends only when both sent tsukurepos are in the grid.
            grid?.view?.findViewById<RecyclerView>(R.id.tsukurepos)?.adapter?.itemCount == 2
        }

        val tsukurepos = grid!!.requireView().findViewById<RecyclerView>(R.id.tsukurepos)
        AppRun.rowTexts(tsukurepos)
        // Position 1 is the second cell; with the newest first, that cell is "Made it once".
        tsukurepos.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        KitchenRun.waitFor<TsukurepoDetailsFragment>(main, "Made it once") // newest first: the second cell is the first one sent
    }

    @Test
    fun twoTsukureposUnderTheHeaderFillARowWithTheSecondTakingTwoSpans() {
        // The expected sizes are 3 for position 0, then 1 and 2, so the two cells after it
        // together fill the same width of 3.
        val spans = HashtagTsukureposGridLayout({ 1 }, { 2 }, { 0 }).spanSizeLookup
        assertEquals(listOf(3, 1, 2), (0..2).map(spans::getSpanSize))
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

        /**
         * Trend contents with one hot hashtag, id 41 "obento", and no tsukurepos of its own; the
         * grid's cells come from the tsukurepos sent in the test.
         */
        private const val TREND = """[
            {"layout_type": "hot_hashtags", "content_id": "hot_hashtags_top", "body": {
                "title": {"text": "Hot hashtags now", "caption": "What people cook", "icon": "hot"},
                "hashtags": [{"hashtag": {"display_tsukurepo2s_count": "2", "id": 41, "name": "obento", "tsukurepo2s_count": 2},
                    "published_at": "2026-12-15T09:00:00+09:00", "tsukurepo2s": []}]}}
        ]"""
    }
}
