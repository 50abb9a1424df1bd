/*
 * Seeds three recipes whose names all contain "Miso", starts the main screen and saves only two of
 * them, then runs a keyword search through the real search activity. The search activity is
 * started by hand from the captured intent, and its result is fed back into the main screen
 * explicitly. The main screen then has to offer a "See all" link for the two saved matches.
 * Following that link must show them in MyRecipesSearchFragment and leave out the matching recipe
 * that was not saved.
 */
package com.torvera.android.activities.search.viper.myrecipes

import android.view.View
import androidx.appcompat.widget.SearchView
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.R
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.stubs.server.StandInServer
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 5: a keyword search shows the user's own saved recipes that match it first, and "See all" lists them all in
 * MyRecipesSearchFragment, without the recipes that the user did not save.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job05MyRecipesSearchTest {
    @Test
    fun seeAllListsTheSavedRecipesThatMatchTheKeyword() {
        // The recipes are posted before the main screen starts, so they already exist when the
        // clips below refer to their ids.
        AppRun.post(server, "/v1/recipes", """{"recipes": [${recipe(7201, "Miso soup")}, ${recipe(7202, "Miso ramen")},
            ${recipe(7203, "Miso cake")}]}""")
        val main = AppRun.startToMainScreen()
        // Only 7201 and 7202 are clipped, which is why the link reads "2" and why 7203, "Miso
        // cake", matches the keyword yet must not appear.
        listOf(7201, 7202).forEach { AppRun.send(server, "POST", "/v1/aggregated/clip", """{"recipe_id": $it}""") }

        main.findViewById<View>(R.id.recipe_search_container).performClick()
        val searchIntent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val search = AppRun.start(searchIntent)
        search.findViewById<SearchView>(R.id.edit_search).setQuery("Miso", true)
        AppRun.idleUntil { search.isFinishing }
        // The search activity was started manually rather than for a result by main, so its result
        // code and intent are handed back to main here; without this step main never runs the
        // search.
        shadowOf(main).receiveResult(searchIntent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        AppRun.idleUntil(20_000) { "See all 2 of your recipes" in AppRun.texts(main) }
        AppRun.clickText(main.window.decorView, "See all 2 of your recipes")

        // shown is kept outside the polling lambda so the last texts read are still available for
        // printing and the assertions after the wait.
        var shown = emptyList<String>()
        AppRun.idleUntil {
            shown = screen(main)?.view?.let(AppRun::texts).orEmpty()
            "Miso ramen" in shown
        }
        println("my recipes search shows: $shown")
        assertTrue(shown.containsAll(listOf("Miso soup", "Miso ramen")))
        assertFalse("Miso cake" in shown)
    }

    /**
     * Returns null until the fragment has been added, which lets the polling loop above keep
     * waiting.
     */
    private fun screen(main: androidx.fragment.app.FragmentActivity) =
        AppRun.fragments(main.supportFragmentManager).filterIsInstance<MyRecipesSearchFragment>().firstOrNull()

    /**
     * Builds one recipe as raw JSON with a fixed author and a single "Miso" ingredient; the id and
     * name are interpolated into the text unescaped.
     */
    private fun recipe(id: Int, name: String) = """{"id": $id, "name": "$name", "user": {"id": 902, "name": "Ren"},
        "ingredients": [{"name": "Miso", "canonical_name": "miso", "quantity": "1 tbsp"}], "stats": {"feedback_count": 0, "feedback_users_count": 0},
        "published_at": "2026-01-10T10:00:00+09:00[Asia/Tokyo]", "updated_at": "2026-01-11T10:00:00+09:00[Asia/Tokyo]"}"""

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
