/*
 * Posts a delicious_ways reply with one category holding one way, starts the app, then opens the
 * cabbage link into the main screen. The test waits until a FoodTabFragment has a view, then until
 * some text in that fragment contains the way's label. It finally asserts that the category name
 * Simmered appears as a whole text. One StandInServer, kept in the companion, serves the class
 * between its BeforeClass and AfterClass hooks.
 */
package com.torvera.android.activities.fragments

import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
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

/** Job 8: the torvera://delicious_way/{ingredient} link opens the ingredient's ways of cooking from the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job08DeliciousWaysTest {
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
    fun deliciousWayLinkShowsTheIngredientsWays() {
        // recipe_num 12 and null media are sent with the label, but the test checks only the label
        // and the category.
        val way = JSONObject().put("label", "Simmered cabbage").put("recipe_num", 12).put("media", JSONObject.NULL)
        AppRun.post(server, "/v1/delicious_ways", JSONObject().put("category_list", JSONArray().put(JSONObject()
            .put("category", "Simmered").put("index_label", "S").put("more_label", "More simmered")
            .put("delicious_ways", JSONArray().put(way)))).toString())
        AppRun.startToMainScreen()

        val main = AppRun.followToMainScreen(AppRun.link("torvera://delicious_way/cabbage"))

        AppRun.idleUntil { AppRun.fragments(main.supportFragmentManager).any { it is FoodTabFragment && it.view != null } }
        val food = AppRun.fragments(main.supportFragmentManager).filterIsInstance<FoodTabFragment>().single()
        // Each text is searched for the label rather than compared with it, so the label is found
        // even when it is shown inside a longer text.
        AppRun.idleUntil { AppRun.texts(food.requireView()).any { "Simmered cabbage" in it } }
        // The category, unlike the label above, must match a whole text exactly.
        assertTrue(AppRun.texts(food.requireView()).toString(), AppRun.texts(food.requireView()).contains("Simmered"))
    }
}
