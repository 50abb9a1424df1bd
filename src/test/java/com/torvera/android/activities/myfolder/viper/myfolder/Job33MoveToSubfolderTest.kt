/*
 * Runs the app under Robolectric against a StandInServer and checks that a saved recipe can be
 * moved into a subfolder through the UI. The test first sends the server a one-recipe list,
 * creates the "Preserves" bookmark tag and clips recipe 601. It then opens MyFolder's untagged
 * view, taps through the arrange and move steps, and picks the tag on SubfolderSelectionActivity.
 * At the end it reads the tag's recipes back from the server. The server lives in the companion
 * object, is shared by the whole class, and must be started in @BeforeClass before any test uses
 * it.
 */
package com.torvera.android.activities.myfolder.viper.myfolder

import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.activities.myfolder.viper.subfolderselection.SubfolderSelectionActivity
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

/** Job 33: a saved recipe, chosen in the unfoldered list, is moved into a subfolder picked on the selection screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job33MoveToSubfolderTest {
    @Test
    fun chosenRecipeMovesIntoThePickedSubfolder() {
        AppRun.startToMainScreen()
        AppRun.post(server, "/v1/recipes", JSONObject().put("recipes", JSONArray()
            .put(JSONObject().put("id", 601).put("name", "Plum jam").put("user", JSONObject().put("name", "Mio")))).toString())
        // The tag id is read from the server's JSON answer and reused in the GET path at the end,
        // so the final check looks at the tag created here.
        val preserves = JSONObject(AppRun.send(server, "POST", "/v1/users/1/bookmark_tags", """{"name":"Preserves"}""")).getLong("id")
        AppRun.send(server, "POST", "/v1/aggregated/clip", """{"recipe_id":601}""")

        val main = AppRun.followToMainScreen(AppRun.link("https://service.example/myfolder?untagged=1"))
        // Waiting for the recipe's text first keeps the clicks below from running before the list
        // has loaded.
        AppRun.idleUntil { "Plum jam" in AppRun.texts(main) }
        // The order matters: arrange mode is entered, then the recipe is chosen, and only then is
        // the move asked for.
        AppRun.clickText(main.window.decorView, "Arrange subfolder")
        AppRun.clickText(main.window.decorView, "Plum jam")
        AppRun.clickText(main.window.decorView, "Move to subfolder")
        // The cast throws ClassCastException if the move opens any other screen, which fails the
        // test.
        val selection = AppRun.nextStarted() as SubfolderSelectionActivity
        // The expected label carries "(0)", which matches a tag that was created empty above.
        AppRun.idleUntil { "Preserves (0)" in AppRun.texts(selection) }
        AppRun.clickText(selection.window.decorView, "Preserves (0)")

        // The selection screen finishing is taken as the sign that the pick was handled, so the
        // server is only queried after it.
        AppRun.idleUntil { selection.isFinishing }
        val filed = JSONArray(AppRun.send(server, "GET", "/v1/aggregated/bookmark_tags/$preserves/bookmark_tag_recipes", ""))
        // Only the first filed entry is checked, by the name of its nested recipe.
        assertEquals("Plum jam", filed.getJSONObject(0).getJSONObject("recipe").getString("name"))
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
