/*
 * Exercises the search results flow. A kept search opens the results pager, a failed results load
 * recovers through Retry, and the users search follows each change of query. Recipes come from the
 * class-wide StandInServer through the recipe helper, whose items carry a stats object. History
 * rows are written into the Room database reached through the generated singleton component. Text
 * checks read only the ViewPager2 page on display, since a neighbouring page is also laid out.
 * After each query edit in the users search, the main looper is advanced half a second before the
 * test waits for rows.
 */
package com.torvera.android.search.tab.results

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.torvera.android.activities.DaggerProductionTorveraApplication_HiltComponents_SingletonC.SingletonCImpl
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.R
import com.torvera.android.activities.datastore.searchhistory.RoomSearchHistoryDataStore
import com.torvera.android.activities.datastore.searchhistory.SearchHistoryDatabase
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.entity.search.SearchQueryParams
import com.torvera.android.stubs.server.StandInServer
import com.torvera.android.ui.views.navigation.NavWrapperActivity
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import java.time.Duration
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Job 16 (the nav-graph search screens): a kept search tapped opens its results, the server's recipes for it newest
 * first, and a tapped one opens its page; a page that fails to load offers Retry, which loads it again (a lower-case keyword
 * finds a recipe whose name holds it capitalized); the users search
 * shows the users whose name holds the query, and those of each query typed after it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job16KoinSearchResultsTest {
    @Test
    fun aKeptSearchShowsTheServersRecipesForItAndOpensATappedOne() {
        // Posts three recipes, two of them with "tart" in the name. The search for "tart" must
        // show those two and leave out Miso soup.
        AppRun.post(server, "/v1/recipes", """{"recipes": [${recipe(801, "Lemon tart")}, ${recipe(802, "Miso soup")},
            ${recipe(803, "Apple tart")}]}""")
        val application = RuntimeEnvironment.getApplication() as ProductionTorveraApplication
        val database = SingletonCImpl.accessSearchHistoryDatabaseProvider(application.generatedComponent() as SingletonCImpl).get()
        // Saved before the screen starts, so the history list holds exactly this one row.
        runBlocking { RoomSearchHistoryDataStore(database as SearchHistoryDatabase).save("tart", "") }

        val screen = AppRun.start(NavWrapperActivity.createIntent(application, R.id.search_navigation, bundleOf()))
        val history = screen.findViewById<RecyclerView>(R.id.searchHistoryRecyclerView)
        // rowTexts is compared with a one-item list, so the wait ends only when "tart" is the only
        // row. A view holder exists at position 0 by then.
        AppRun.idleUntil { AppRun.rowTexts(history) == listOf("tart") }
        history.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        // The Popular page is laid out beside it (offscreenPageLimit 1): read the page shown, Latest.
        fun shownPage() = screen.findViewById<ViewPager2>(R.id.viewPager)?.let { pager ->
            (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)?.itemView?.let(AppRun::texts)
        }.orEmpty()
        // Waits on both the count text and the page on display, since either may fill in first.
        // shownPage yields an empty list while the pager or its holder is missing, so the wait
        // keeps polling.
        AppRun.idleUntil { "tart: 2 recipes" in AppRun.texts(screen) && shownPage().containsAll(listOf("Apple tart", "Lemon tart")) }
        val shown = shownPage()
        // Apple tart (803) is expected before Lemon tart (801). That is the reverse of the posted
        // order, and it is the newest first that the class describes.
        assertTrue(shown.toString(), "Miso soup" !in shown && shown.indexOf("Apple tart") < shown.indexOf("Lemon tart"))

        // The server has no page for the recipe: its page says so.
        AppRun.tapText(screen.window.decorView, "Lemon tart")
        // No /v1/recipes/801 is posted, so the page fails to load. The dialog with the retry
        // question is what the test waits on.
        AppRun.idleUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.let { "The recipe could not be loaded. Try again?" in AppRun.texts(it.window!!.decorView) } == true }
    }

    @Test
    fun aPageThatFailsToLoadOffersRetry() {
        // A recipe without its stats is no search result that the app reads: the page's load fails.
        AppRun.post(server, "/v1/recipes", """{"recipes": [{"id": 811, "name": "Plum jam", "user": {"id": 1, "name": "Ren"}}]}""")
        val application = RuntimeEnvironment.getApplication()
        // Starts the results host directly with SearchQueryParams("plum"), without passing through
        // history or suggestions.
        val screen = AppRun.start(NavWrapperActivity.createIntent(application, R.id.searchResultsHost, bundleOf("queryParams" to SearchQueryParams("plum"))))
        // isShown is true only when the error view and all its ancestors are visible. The ?. keeps
        // the wait going while the view is not yet in the layout.
        AppRun.idleUntil { screen.findViewById<View>(R.id.search_child_error)?.isShown == true }
        // The item that lacks stats must not appear in the list at all.
        assertFalse("Plum jam" in AppRun.texts(screen))

        // Posts the same id again, now with stats, before Retry. The lower-case "plum" query then
        // has to find the capitalized "Plum jam".
        AppRun.post(server, "/v1/recipes", """{"recipes": [${recipe(811, "Plum jam")}]}""")
        AppRun.tapText(screen.window.decorView, "Retry")
        AppRun.idleUntil { "Plum jam" in AppRun.texts(screen) }
    }

    @Test
    fun theUsersSearchShowsTheUsersWhoseNameHoldsTheQuery() {
        server.addAccount("Aoi Tanaka", "aoi@example.com", "secret")
        server.addAccount("Ren Aoki", "ren@example.com", "secret")
        val screen = AppRun.start(NavWrapperActivity.createIntent(RuntimeEnvironment.getApplication(), R.id.searchUsers, bundleOf("query" to "aoi")))
        val users = screen.findViewById<RecyclerView>(R.id.recyclerView)
        // The query "aoi" must match the first account even though its name is capitalized, so the
        // match ignores case. The second name holds "Ao" but not "aoi".
        AppRun.idleUntil { AppRun.rowTexts(users) == listOf("Aoi Tanaka") }

        screen.findViewById<EditText>(R.id.query_edit_text).setText("ren")
        // Moves the paused main looper's clock 500 ms ahead. Work that the text change posted with
        // a delay of up to that long then runs before the wait below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // Only the second account may remain, so the earlier query's row must be replaced, not
        // added to.
        AppRun.idleUntil { AppRun.rowTexts(users) == listOf("Ren Aoki") }
    }

    @Test
    fun theUsersSearchSaysSoOnlyWhenNoUserMatches() {
        server.addAccount("Mei Sato", "mei@example.com", "secret")
        val screen = AppRun.start(NavWrapperActivity.createIntent(RuntimeEnvironment.getApplication(), R.id.searchUsers, bundleOf("query" to "mei")))
        val users = screen.findViewById<RecyclerView>(R.id.recyclerView)
        val noUsers = screen.findViewById<View>(R.id.emptyViewSuggestions)
        AppRun.idleUntil { AppRun.rowTexts(users) == listOf("Mei Sato") }
        // With one match the empty view must be hidden. The steps below check that it appears once
        // no row is left.
        assertFalse(noUsers.isShown)

        screen.findViewById<EditText>(R.id.query_edit_text).setText("zzz")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // Waits for the list to empty first, so the empty view is checked after the results have
        // settled.
        AppRun.idleUntil { AppRun.rowTexts(users).isEmpty() }
        assertTrue(noUsers.isShown)
    }

    companion object {
        private lateinit var server: StandInServer

        /**
         * Builds a recipe item with stats and the other fields a results load succeeds with. The
         * Retry test shows that an item without stats makes the load fail.
         */
        private fun recipe(id: Long, name: String) = """{"id": $id, "name": "$name", "description": null, "user": {"id": 901, "name": "Aoi"},
            "serving": null, "is_bookmarked": false, "ingredients": [], "stats": {"feedback_count": 0, "feedback_users_count": 0}}"""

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
