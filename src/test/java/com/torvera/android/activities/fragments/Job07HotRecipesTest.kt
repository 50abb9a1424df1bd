/*
 * Posts two recipes as the hot_recipes reply, starts the app, then follows the link into the main
 * screen. The test waits in two stages: first until a HotRecipe10Fragment has a view, then until
 * the second posted name appears in the view of the single HotRecipeContainerFragment. The
 * companion shares one StandInServer across the class, started before all tests and stopped after
 * them. recipe builds the small JSON that each entry carries, with null media for the recipe and
 * its cook.
 */
package com.torvera.android.activities.fragments

import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.fragments.hotrecipe.HotRecipeContainerFragment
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

/** Job 7: the torvera://hot_recipes link opens the hot recipes, the day's top ten from the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job07HotRecipesTest {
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
    fun hotRecipesLinkShowsTheHotRecipes() {
        AppRun.post(server, "/v1/hot_recipes", JSONArray().put(recipe(7, "Karaage")).put(recipe(8, "Nikujaga")).toString())
        AppRun.startToMainScreen()

        val main = AppRun.followToMainScreen(AppRun.link("torvera://hot_recipes"))

        AppRun.idleUntil { AppRun.fragments(main.supportFragmentManager).any { it is HotRecipe10Fragment && it.view != null } }
        val container = AppRun.fragments(main.supportFragmentManager).filterIsInstance<HotRecipeContainerFragment>().single()
        AppRun.idleUntil { "Nikujaga" in AppRun.texts(container.requireView()) }
        val shown = AppRun.texts(container.requireView())
        // shown.toString() is the failure message, so a missing name reports every text that was
        // on screen.
        assertTrue(shown.toString(), shown.containsAll(listOf("Karaage", "Nikujaga")))
    }

    /**
     * ingredients is an empty array and both media fields are JSONObject.NULL; id 7, for example,
     * gives a cook named Cook 7.
     */
    private fun recipe(id: Long, name: String) = JSONObject().put("id", id).put("name", name).put("ingredients", JSONArray())
        .put("user", JSONObject().put("name", "Cook $id").put("media", JSONObject.NULL)).put("media", JSONObject.NULL)
}
