/*
 * Sets up a signed-in kitchen owner and canned kitchen responses through KitchenRun, then pushes
 * KitchenReportTabFragment for that kitchen through the main screen's navigation controller.
 * KitchenRun.waitFor waits until a KitchenReportFragment shows the stored total page views. The
 * test then checks that both tab titles are among the screen's texts. One StandInServer runs for
 * the whole class.
 */
package com.torvera.android.activities.viper.kitchenreporttab

import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.activities.kitchen.KitchenRun
import com.torvera.android.activities.kitchen.viper.kitchenreport.KitchenReportFragment
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.navigation.navigationController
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

/**
 * The older kitchen-report tab pager, from its host (the legacy main activity that opened it is not built): put into
 * the main screen's container for the owner's kitchen, it shows its two tabs and, on the first, the kitchen's report.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class KitchenReportTabTest {
    @Test
    fun thePagerShowsTheReportAndActivityTabsWithTheKitchensReport() {
        // Kitchen id 10 must match the kitchen paths put below and the id passed to the fragment.
        KitchenRun.startAsKitchenOwner(kitchenId = 10, name = "Hanako")
        // Computed at run time rather than fixed, so the stats are always dated one day before the
        // run.
        val yesterday = ZonedDateTime.now().minusDays(1).toString()
        KitchenRun.put("/v1/kitchens/10", JSONObject().put("id", 10).put("stats", JSONObject().put("recipe_count", 1)))
        KitchenRun.put("/v1/kitchens/10/daily_user_recipe_rankings", JSONArray())
        // total_pv 678 is the value the wait below looks for to know that the report has loaded.
        KitchenRun.put("/v1/kitchens/10/stats", JSONObject().put("date", yesterday).put("daily_stats", JSONArray())
            .put("total_pv", 678).put("myfolder_total_count", 5).put("print_total_count", 0).put("referred_total_count", 0)
            .put("tsukurepo_total_pv", 0).put("tsukurepos", 1))
        // The main screen starts only after every response is in place.
        val main = AppRun.startToMainScreen()

        main.navigationController.navigateFragment(KitchenReportTabFragment.newInstance(10))

        val shown = KitchenRun.waitFor<KitchenReportFragment>(main, "678")
        println("kitchen report tab shows: $shown")
        val tabs = AppRun.texts(main)
        assertTrue(tabs.toString(), tabs.containsAll(listOf(main.getString(R.string.kitchen_report_tab_report),
            main.getString(R.string.kitchen_report_tab_activity))))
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
