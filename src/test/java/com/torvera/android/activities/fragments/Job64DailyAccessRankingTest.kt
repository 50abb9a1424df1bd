/*
 * Posts a recent-ranking reply with five categories, each holding one winner recipe, and marks a
 * server user as premium. It then starts the app and reaches the ranking through the side menu's
 * About Premium screen. The button is clicked only after the wait sees it shown.
 * KitchenRun.waitFor returns the texts of the ranking container once All winner appears. A shared
 * StandInServer, started and stopped by the companion, serves the class.
 */
package com.torvera.android.activities.fragments

import android.view.View
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.activities.kitchen.KitchenRun
import com.torvera.android.activities.legacy.R
import com.torvera.android.stubs.server.StandInServer
import org.json.JSONArray
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 64: a premium user opens the daily access ranking from About Premium; it shows the day's ranking by category. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job64DailyAccessRankingTest {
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
    fun aboutPremiumOpensTheDailyRanking() {
        // mapIndexed gives category ids 0 to 4 and recipe ids 10 to 14, so the All category
        // carries recipe 10, named All winner.
        val categories = JSONArray(listOf("All", "Main", "Side", "Soup", "Sweet").mapIndexed { index, name ->
            JSONObject().put("id", index).put("name", name).put("recipes", JSONArray().put(recipe(10L + index, "$name winner")))
        })
        AppRun.post(server, "/v1/recipe_rankings/recent", JSONObject().put("target_date", "2024-04-01")
            .put("inferenced_categories", categories).toString())
        server.setPremium(1) // the device user that the first launch makes
        val main = AppRun.startToMainScreen()
        AppRun.tapSideMenu(main, "About Premium")
        AppRun.idleUntil { main.findViewById<View>(R.id.featureDailyAccessRankingButton)?.isShown == true }

        main.findViewById<View>(R.id.featureDailyAccessRankingButton).performClick()

        val shown = KitchenRun.waitFor<DailyAccessRankingContainerFragment>(main, "All winner")
        // The target_date 2024-04-01 only has to show up in some text containing 2024, not in a
        // fixed format.
        assertTrue(shown.toString(), shown.any { "2024" in it })
    }

    /**
     * ingredients is an empty array and both media fields are JSONObject.NULL; id 10, for example,
     * gives a cook named Cook 10.
     */
    private fun recipe(id: Long, name: String) = JSONObject().put("id", id).put("name", name).put("ingredients", JSONArray())
        .put("user", JSONObject().put("name", "Cook $id").put("media", JSONObject.NULL)).put("media", JSONObject.NULL)
}
