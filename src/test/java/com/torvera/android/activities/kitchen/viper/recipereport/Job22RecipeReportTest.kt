package com.torvera.android.activities.kitchen.viper.recipereport

import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.activities.kitchen.KitchenRun
import com.torvera.android.stubs.server.StandInServer
import java.time.ZonedDateTime
import org.json.JSONArray
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 22: the torvera://recipe_report link (a push's) opens the recipe's report with its stats from the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job22RecipeReportTest {

    @Test
    fun recipeReportLinkShowsTheRecipesViewsAndYesterdaysGain() {
        // Both tests bring the app to its main screen before opening the link.
        AppRun.startToMainScreen()
        // Both the daily entry and the recipe's published date are set one day before now.
        val yesterday = ZonedDateTime.now().minusDays(1).toString()
        // total_pv 345 and the daily pv 12 are the figures checked below; this body's tsukurepo
        // key is total_pv_via_tsukurepo, which differs from the kitchen stats' key.
        KitchenRun.put("/v1/recipes/5/stats", JSONObject().put("date", yesterday)
            .put("recipe", JSONObject().put("id", 5).put("name", "Spicy pumpkin pie").put("media", JSONObject.NULL).put("published", yesterday))
            .put("daily_stats", JSONArray().put(JSONObject().put("date", yesterday).put("pv", 12).put("myfolder_count", 1)
                .put("print_count", 0).put("referred_count", 0).put("tsukurepo_count", 0)))
            .put("total_pv", 345).put("myfolder_total_count", 4).put("print_total_count", 0).put("referred_total_count", 0)
            .put("total_pv_via_tsukurepo", 0).put("tsukurepos", 2))

        val shown = KitchenRun.waitFor<RecipeReportFragment>(KitchenRun.openLink("torvera://recipe_report/5"), "Spicy pumpkin pie")

        println("recipe report shows: $shown")
        // "+12" is yesterday's pv with a sign in front, which tells it apart from the 345 total.
        assertTrue(shown.toString(), "345" in shown && "+12" in shown)
    }

    @Test
    fun recipeWithNoStatsOnTheServerShowsTheNetworkError() {
        // The server is shared, so recipe 5's stats may already be on it; using recipe 6 keeps
        // this test's result the same in whatever order the tests run.
        AppRun.startToMainScreen()

        KitchenRun.waitFor<RecipeReportFragment>(KitchenRun.openLink("torvera://recipe_report/6"), "Network error")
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
