package com.torvera.android.activities.kitchen.viper.kitchenreport

import com.torvera.android.activities.ProductionTorveraApplication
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

/** Job 43: for a kitchen owner, the torvera://kitchen_report link opens the kitchen's report: views and today's recipe ranking. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job43KitchenReportTest {

    /**
     * Every path uses kitchen id 10, which must match the kitchenId passed to startAsKitchenOwner
     * in both tests.
     */
    private fun putStats(recipeCount: Int) {
        // Every date is computed as one day before now, so the single daily entry counts as
        // yesterday whenever the test runs.
        val yesterday = ZonedDateTime.now().minusDays(1).toString()
        KitchenRun.put("/v1/kitchens/10", JSONObject().put("id", 10).put("stats", JSONObject().put("recipe_count", recipeCount)))
        // The total_pv of 678 and the daily pv of 30 are the figures the first test looks for, as
        // "678" and "+30".
        KitchenRun.put("/v1/kitchens/10/stats", JSONObject().put("date", yesterday)
            .put("daily_stats", JSONArray().put(JSONObject().put("date", yesterday).put("pv", 30).put("myfolder_count", 2)
                .put("print_count", 0).put("referred_count", 0).put("tsukurepo_count", 1)))
            .put("total_pv", 678).put("myfolder_total_count", 5).put("print_total_count", 0).put("referred_total_count", 0)
            .put("tsukurepo_total_pv", 0).put("tsukurepos", 1))
        // A single ranked recipe, id 5 with null media, whose name is the text the first test
        // waits for.
        KitchenRun.put("/v1/kitchens/10/daily_user_recipe_rankings", JSONArray().put(JSONObject().put("rank", 1).put("page_view", 30)
            .put("up_down", "up").put("recipe", JSONObject().put("id", 5).put("name", "Spicy pumpkin pie").put("media", JSONObject.NULL))))
    }

    @Test
    fun kitchenReportLinkShowsTheKitchensViewsAndRanking() {
        KitchenRun.startAsKitchenOwner(kitchenId = 10, name = "Hanako")
        putStats(recipeCount = 1)

        // waitFor returns the texts the fragment shows, and the assertion below searches them.
        val shown = KitchenRun.waitFor<KitchenReportFragment>(KitchenRun.openLink("torvera://kitchen_report"), "Spicy pumpkin pie")

        println("kitchen report shows: $shown")
        // "+30" is yesterday's pv of 30 with a sign in front, which tells it apart from the 678
        // total.
        assertTrue(shown.toString(), "678" in shown && "+30" in shown)
    }

    @Test
    fun kitchenWithNoRecipeShowsTheWriteARecipePrompt() {
        KitchenRun.startAsKitchenOwner(kitchenId = 10, name = "Hanako")
        // The stats and the ranking are still put, so only a recipe_count of 0 decides which
        // screen is shown.
        putStats(recipeCount = 0)

        // The test passes once the prompt's title shows; there is no check beyond waitFor.
        KitchenRun.waitFor<KitchenReportFragment>(KitchenRun.openLink("torvera://kitchen_report"), "Kitchen report no recipe submitted title")
    }

    companion object {
        /**
         * Set before any test and shared by both tests, so responses put by one test stay on the
         * server for the other.
         */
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
