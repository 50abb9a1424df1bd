/*
 * Runs a filtered keyword search from the main screen as a premium user and reads the two result
 * tabs. The companion seeds four recipes with different tsukurepo counts and marks the device user
 * premium before any test runs. The test opens detail search, picks the "at least 100" filter and
 * submits "curry", then returns the result to main by hand. It reads the popularity page first and
 * the date page after switching tabs. recipesShown polls a page until it lists at least two of the
 * seeded names.
 */
package com.torvera.android.activities.search.viper.searchresult.container

import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.R
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.activities.models.RecipeSearchParams
import com.torvera.android.activities.search.viper.searchresult.date.SearchResultDateFragment
import com.torvera.android.activities.search.viper.searchresult.popular.SearchResultPopularFragment
import com.torvera.android.stubs.server.StandInServer
import org.json.JSONArray
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 3: a premium user types a keyword in recipe search with a filter chosen in its detail search (at least 100
 * tsukurepos); the results open on the main screen by popularity (a premium user's first tab), the other tab shows
 * them by date, and the result's search bar shows the filter.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job03SearchResultTest {
    @Test
    fun typedKeywordWithAFilterShowsItsRecipesByPopularityAndByDate() {
        // The filter's title is used both to pick the filter in detail search and to find it later
        // in the result's search bar.
        val filter = RecipeSearchParams.PremiumFilter.TSUKUREPO100.title
        val main = AppRun.startToMainScreen()
        AppRun.idleUntil { main.findViewById<View>(R.id.recipe_search_container).isShown }
        main.findViewById<View>(R.id.recipe_search_container).performClick()
        val search = AppRun.nextStarted()
        // Opens detail search through its menu item; the filter text can be tapped only once it
        // has been drawn.
        shadowOf(search).clickMenuItem(R.id.menu_open_detail_search)
        AppRun.idleUntil { filter in AppRun.texts(search) }
        AppRun.tapText(search.window.decorView, filter)
        search.findViewById<SearchView>(R.id.edit_search).setQuery("curry", true)
        AppRun.idleUntil { search.isFinishing }
        // The result is handed back to main by hand because the search activity was not started
        // for a result by main itself.
        shadowOf(main).receiveResult(search.intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)

        // The filter title appearing in main is what marks the results screen as built.
        AppRun.idleUntil { filter in AppRun.texts(main) }
        val container = AppRun.fragments(main.supportFragmentManager).first { it is SearchResultContainerFragment }
        // Seeds: Green 50, Beef 400, Keema 150, Miso 900. "curry" drops Miso soup and the 100
        // filter drops Green curry, leaving Beef before Keema by count, 400 then 150.
        assertEquals(listOf("Beef curry", "Keema curry"), recipesShown<SearchResultPopularFragment>(container))
        val tabs = container.requireView().findViewById<TabLayout>(R.id.tab_layout)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text?.contains("date") == true }.select()
        // The date tab lists the same two recipes in the other order, Keema (id 3) before Beef (id
        // 2).
        assertEquals(listOf("Keema curry", "Beef curry"), recipesShown<SearchResultDateFragment>(container))
    }

    /** The recipes (of those on the server) that the container's page [T] lists, in its order, once it lists some. */
    private inline fun <reified T : Fragment> recipesShown(container: Fragment): List<String> {
        // shown lives outside the lambda so the last read is returned once the wait ends.
        var shown = emptyList<String>()
        AppRun.idleUntil(20_000) {
            // Only a page of type T whose view has been created can be read; until then the page
            // is null and shown stays empty.
            val page = container.childFragmentManager.fragments.firstOrNull { it is T && it.view != null }
            // The filter keeps only seeded names and so drops every other text in the rows, such
            // as authors and counts.
            shown = page?.let { AppRun.rowTexts(it.requireView().findViewById(R.id.search_result_recycler_view)) }.orEmpty()
                .filter { it in NAMES }
            shown.size >= 2
        }
        return shown
    }

    companion object {
        /**
         * The list order fixes both the ids and the counts assigned in startServer.
         */
        private val NAMES = listOf("Green curry", "Beef curry", "Keema curry", "Miso soup")
        private lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StandInServer().start()
            server.setPremium(1) // the device user that the first launch makes
            // zip pairs each name with a count and mapIndexed numbers them from 1: Green curry
            // 1/50, Beef curry 2/400, Keema curry 3/150, Miso soup 4/900.
            val recipes = JSONArray(NAMES.zip(listOf(50, 400, 150, 900)).mapIndexed { n, (name, count) -> recipe(n + 1L, name, count) })
            AppRun.post(server, "/v1/recipes", JSONObject().put("recipes", recipes).toString())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()

        /**
         * Each author's id is 100 plus the recipe id; feedback_count and feedback_users_count
         * carry the same value, which the test treats as the tsukurepo count.
         */
        private fun recipe(id: Long, name: String, feedbackCount: Int) = JSONObject().put("id", id).put("name", name)
            .put("user", JSONObject().put("id", 100 + id).put("name", "cook$id"))
            .put("ingredients", JSONArray()).put("is_bookmarked", false)
            .put("stats", JSONObject().put("feedback_count", feedbackCount).put("feedback_users_count", feedbackCount))
    }
}
