package com.torvera.android.activities.fragments.kitchenactivity

import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.activities.kitchen.KitchenRun
import com.torvera.android.activities.kitchen.viper.kitchenreport.KitchenReportFragment
import com.torvera.android.stubs.server.StandInServer
import java.time.ZonedDateTime
import org.json.JSONArray
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 44: from the kitchen report, a kitchen owner opens the kitchen's activity: the contests announced and its contest recipes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job44KitchenActivityTest {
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
    fun kitchenReportOpensTheKitchensContests() {
        KitchenRun.startAsKitchenOwner(kitchenId = 10, name = "Hanako")
        // A kitchen whose recipes were viewed: with no views the report shows a sample behind a cover, whose rows open nothing.
        KitchenRun.put("/v1/kitchens/10", JSONObject().put("id", 10).put("stats", JSONObject().put("recipe_count", 1)))
        // The date is computed from the clock at run time, so the stats always fall on the day
        // before the run.
        val yesterday = ZonedDateTime.now().minusDays(1).toString()
        // A page view count of 30 is the only nonzero figure, enough for the report to count as
        // viewed.
        KitchenRun.put("/v1/kitchens/10/stats", JSONObject().put("date", yesterday)
            .put("daily_stats", JSONArray().put(JSONObject().put("date", yesterday).put("pv", 30).put("myfolder_count", 0)
                .put("print_count", 0).put("referred_count", 0).put("tsukurepo_count", 0)))
            .put("total_pv", 30).put("myfolder_total_count", 0).put("print_total_count", 0).put("referred_total_count", 0)
            .put("tsukurepo_total_pv", 0).put("tsukurepos", 0))
        KitchenRun.put("/v1/kitchens/10/daily_user_recipe_rankings", JSONArray())
        // The same contest object goes into both the announced list and the contest recipe, so
        // both refer to contest 3.
        val contest = JSONObject().put("id", 3).put("title", "Autumn soups").put("content", "Soups for cold days")
            .put("opened", "2024-10-01T00:00:00+09:00").put("closed", "2024-10-31T12:00:00+09:00")
        KitchenRun.put("/v1/kitchens/10/ha/announced_contests", JSONArray().put(contest))
        KitchenRun.put("/v1/kitchens/10/ha/contest_recipes", JSONArray().put(JSONObject().put("contest", contest)
            .put("created", "2024-10-02T09:00:00+09:00")
            .put("recipe", JSONObject().put("id", 5).put("name", "Pumpkin potage").put("user", JSONObject().put("name", "Hanako")))))
        // openLink gives the activity that handled the link, and the wait holds until the report
        // fragment shows the entry text.
        val main = KitchenRun.openLink("torvera://kitchen_report")
        KitchenRun.waitFor<KitchenReportFragment>(main, "Kitchen report routing activity")

        AppRun.clickText(main.window.decorView, "Kitchen report routing activity")

        // There are two waits: the contest title line and the recipe name are checked separately,
        // each until it appears in the activity fragment.
        KitchenRun.waitFor<KitchenActivityFragment>(main, "Kitchen activity announced contest title: Autumn soups")
        KitchenRun.waitFor<KitchenActivityFragment>(main, "Pumpkin potage")
    }
}
