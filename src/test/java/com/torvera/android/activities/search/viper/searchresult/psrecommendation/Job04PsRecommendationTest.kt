/*
 * Runs the app end to end under Robolectric. It starts at the main screen, opens search, submits
 * "curry", hands the search screen's result back to the main screen, and selects the popularity
 * tab of SearchResultContainerFragment. Each AppRun.idleUntil waits for the effect of one step
 * before the next step starts. The companion seeds the StandInServer's teaser search with one
 * recipe without the keyword and thirteen with it, and the test waits for the teaser page's list
 * to hold 12 items.
 */
package com.torvera.android.activities.search.viper.searchresult.psrecommendation

import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.R
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.activities.search.viper.searchresult.container.SearchResultContainerFragment
import com.torvera.android.stubs.server.StandInServer
import org.json.JSONArray
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 4: for a user without premium, the search result's popularity tab shows the premium teaser with the server's teaser recipes for the keyword. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job04PsRecommendationTest {
    @Test
    fun popularityTabShowsThePremiumTeaserForTheKeyword() {
        val main = AppRun.startToMainScreen()
        // The search entry must be on screen before it is clicked.
        AppRun.idleUntil { main.findViewById<View>(R.id.recipe_search_container).isShown }
        main.findViewById<View>(R.id.recipe_search_container).performClick()
        // The screen that the click started, which is the search screen.
        val search = AppRun.nextStarted()
        // Passing true submits the query, not just setting the text.
        search.findViewById<SearchView>(R.id.edit_search).setQuery("curry", true)
        // Waits for the search screen to finish itself after the submit.
        AppRun.idleUntil { search.isFinishing }
        // Forwards the finished search screen's result code and result intent to the main screen
        // through receiveResult.
        shadowOf(main).receiveResult(search.intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        // The keyword appearing on the main screen shows that the search result was applied.
        AppRun.idleUntil { "curry" in AppRun.texts(main) }
        // Looks one level down, among the child fragments of each of the main screen's fragments;
        // first throws if no container is found.
        val container = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .first { it is SearchResultContainerFragment }
        val tabs = container.requireView().findViewById<TabLayout>(R.id.tab_layout)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text?.contains("popularity") == true }.select()
        AppRun.idleUntil { "is a premium service feature" in AppRun.texts(main) }
        // The teaser page is a child of the container fragment, not of the main screen.
        val page = container.childFragmentManager.fragments.first { it is SearchResultPsRecommendationFragment }
        // the 13 teaser recipes whose name holds the keyword, cut to whole rows of the list
        AppRun.idleUntil { page.requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter?.itemCount == 12 }
    }

    companion object {
        private lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StandInServer().start()
            // Every teaser recipe shares this media object with "top" and "normal" images.
            val media = JSONObject().put("custom", JSONObject().put("top", "t.jpg").put("normal", "n.jpg"))
            // Miso soup lacks the keyword, so only the 13 entries added below match it.
            val recipes = JSONArray().put(JSONObject().put("name", "Miso soup").put("media", media))
            // Adds "curry 0" through "curry 12".
            repeat(13) { recipes.put(JSONObject().put("name", "curry $it").put("media", media)) }
            // Seeds the teaser search endpoint's reply before any test runs.
            AppRun.post(server, "/v1/teaser_recipes/search", JSONObject().put("recipes", recipes).toString())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }
}
