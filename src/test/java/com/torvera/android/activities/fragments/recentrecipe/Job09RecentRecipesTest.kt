package com.torvera.android.activities.fragments.recentrecipe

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

/** Job 9: Services -> recent recipes lists the server's recipes, the newest first. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job09RecentRecipesTest {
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
    fun servicesOpenTheRecentRecipes() {
        // The ids come from the list index plus one, so Okonomiyaki gets id 1 and Tamagoyaki gets
        // id 2. The assertion at the end expects id 2 to be shown above id 1.
        val recipes = JSONArray(listOf("Okonomiyaki", "Tamagoyaki").mapIndexed { index, name ->
            JSONObject().put("id", index + 1).put("name", name).put("ingredients", JSONArray())
                .put("user", JSONObject().put("name", "cook $index")).put("media", JSONObject.NULL)
        })
        // The recipes are posted without a user, as records every user is answered, and before the
        // app starts.
        AppRun.post(server, "/v1/recipes", JSONObject().put("recipes", recipes).toString())
        val main = AppRun.startToMainScreen()
        AppRun.tapSideMenu(main, "Services")
        // The Services screen fills in asynchronously, so the test waits for the label; idleUntil
        // fails after 10 seconds.
        AppRun.idleUntil { "Service list recent recipe label" in AppRun.texts(main) }

        // clickText falls back to the nearest clickable parent when the node with the text is not
        // clickable itself.
        AppRun.clickText(main.window.decorView, "Service list recent recipe label")

        // AppRun.fragments includes child fragments, and a non-null view means the fragment has
        // been created.
        AppRun.idleUntil { AppRun.fragments(main.supportFragmentManager).any { it is RecentRecipeFragment && it.view != null } }
        val recent = AppRun.fragments(main.supportFragmentManager).filterIsInstance<RecentRecipeFragment>().single()
        AppRun.idleUntil { AppRun.texts(recent.requireView()).containsAll(listOf("Okonomiyaki", "Tamagoyaki")) }
        val shown = AppRun.texts(recent.requireView())
        assertTrue(shown.toString(), shown.indexOf("Tamagoyaki") < shown.indexOf("Okonomiyaki"))
    }
}
