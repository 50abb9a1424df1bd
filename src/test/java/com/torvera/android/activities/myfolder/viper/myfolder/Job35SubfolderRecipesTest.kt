/*
 * Checks under Robolectric that opening a subfolder in MyFolder lists only the recipes filed in
 * it. The test sends the server two recipes, creates the "Cakes" tag and clips both recipes. Only
 * the Lemon cake bookmark is then given the tag with a PUT. MyFolder is opened through a link and
 * "Cakes" is tapped. The test waits for the filed recipe to appear and then checks that the
 * unfiled one is absent. The StandInServer is shared by the class and started in @BeforeClass.
 */
package com.torvera.android.activities.myfolder.viper.myfolder

import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.stubs.server.StandInServer
import org.json.JSONArray
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 35: a subfolder (tapped in MyFolder) shows the saved recipes filed in it, and only those. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job35SubfolderRecipesTest {
    @Test
    fun tappedSubfolderShowsItsRecipes() {
        AppRun.startToMainScreen()
        AppRun.post(server, "/v1/recipes", JSONObject().put("recipes", JSONArray()
            .put(JSONObject().put("id", 501).put("name", "Lemon cake").put("user", JSONObject().put("name", "Aki")))
            .put(JSONObject().put("id", 502).put("name", "Miso soup").put("user", JSONObject().put("name", "Ren")))).toString())
        val cakes = JSONObject(AppRun.send(server, "POST", "/v1/users/1/bookmark_tags", """{"name":"Cakes"}""")).getLong("id")
        // The clip answer's id is the bookmark id, which the PUT below uses in its path.
        val lemonCake = JSONObject(AppRun.send(server, "POST", "/v1/aggregated/clip", """{"recipe_id":501}""")).getLong("id")
        AppRun.send(server, "POST", "/v1/aggregated/clip", """{"recipe_id":502}""")
        // Only bookmark lemonCake gets the tag, so Miso soup (502) stays saved but unfiled.
        AppRun.send(server, "PUT", "/v1/bookmarks/$lemonCake", """{"bookmark_tag_ids":[$cakes]}""")

        val main = AppRun.followToMainScreen(AppRun.link("https://service.example/myfolder"))
        AppRun.idleUntil { "Cakes" in AppRun.texts(main) }
        AppRun.clickText(main.window.decorView, "Cakes")

        // The absence check runs only after Lemon cake has appeared; checking earlier would pass
        // just because the list had not loaded.
        AppRun.idleUntil { "Lemon cake" in AppRun.texts(main) }
        // Prints the visible texts for the run log and asserts nothing.
        println("subfolder shows: ${AppRun.texts(main)}")
        assertFalse("Miso soup" in AppRun.texts(main))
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
