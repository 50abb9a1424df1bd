/*
 * Adds MenuFragment straight into the main screen's content view after registering the pickup
 * menus response on the StandInServer: once with two menus and once with none. The first test
 * waits for the pickup list to hold two items, then checks titles, authors and one formatted
 * member count. The second test only waits for the breakfast scene label. menu builds each record
 * with a user, media whose image URLs point at the server, and as many member entries as recipes
 * asked for.
 */
package com.torvera.android.activities.viper.menu

import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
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

/**
 * Job 15, from its host (nothing in the current app opens the menu screen): the pickup menus that the server
 * announces, with their authors and how many recipes each holds, above the scene and genre menus.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job15PickupMenuTest {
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
    fun theMenuScreenShowsThePickupMenus() {
        val menus = JSONArray().put(menu(3, "Weekend brunch", "Aki", 2)).put(menu(4, "Quick dinners", "Ren", 3))
        // Registered before the main screen and the fragment are created, so the response is in
        // place for the screen's request.
        AppRun.post(server, "/v1/pickup_menus", menus.toString())
        val main = AppRun.startToMainScreen()
        val screen = MenuFragment.newInstance()
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()

        val list = screen.requireView().findViewById<RecyclerView>(R.id.recycler_pickup_menu)
        AppRun.idleUntil { list.adapter?.itemCount == 2 }
        val shown = AppRun.texts(screen.requireView())
        assertTrue(shown.toString(), shown.containsAll(listOf("Weekend brunch", "Aki", "Quick dinners", "Ren")))
        // Only the second menu's count of 3 is checked through the formatted string; the first
        // menu's 2 is not asserted.
        assertTrue(shown.toString(), shown.contains(main.getString(R.string.menu_member_count, 3)))
    }

    @Test
    fun withNoPickupMenusTheScreenStillShowsTheSceneMenus() {
        // An empty array leaves the pickup list with nothing to show.
        AppRun.post(server, "/v1/pickup_menus", "[]")
        val main = AppRun.startToMainScreen()
        val screen = MenuFragment.newInstance()
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()

        // The test passes once the breakfast label shows, so an empty pickup list must not keep
        // the scene menus from rendering.
        AppRun.idleUntil { main.getString(R.string.menu_scene_breakfast) in AppRun.texts(screen.requireView()) }
    }

    private fun menu(id: Long, title: String, author: String, recipes: Int) = JSONObject().put("id", id).put("title", title)
        .put("user", JSONObject().put("name", author))
        .put("media", JSONObject().put("original", "${server.url}/images/m$id.jpg").put("alternates", JSONObject()
            .put("medium-square", JSONObject().put("url", "${server.url}/images/m$id-s.jpg").put("width", 120).put("height", 120))))
        .put("members", JSONArray((1..recipes).map { JSONObject().put("id", id * 100 + it) }))
}
