/*
 * Opens the search nav graph for a signed-in user. It follows the home screen through a failed
 * trending load, a retry that succeeds, and the History action. The StandInServer has nothing at
 * the trending path until the test posts it, and that gap produces the first error state. The
 * keyword helper builds single trending items, so the test can set rank apart from the order of
 * the array.
 */
package com.torvera.android.search.tab.home

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.R
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.stubs.server.StandInServer
import com.torvera.android.ui.views.navigation.NavWrapperActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Job 16 (the nav-graph search screens): the search home shows the signed-in user in its bar and the keywords searched
 * most now, from the server, by rank; a failed load offers Retry; the bar's History opens the search history.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job16KoinSearchHomeTest {
    /**
     * Builds one trending keyword item as JSON text. last_rank is null in every item built here.
     */
    private fun keyword(text: String, rank: Int) = """{"type": "search/trending_keyword", "keyword": "$text", "rank": $rank, "last_rank": null}"""

    @Test
    fun showsTheTrendingKeywordsAndOpensTheHistory() {
        AppRun.startToMainScreen()
        // Signs up the user whose name the search bar must show, before the screen starts.
        server.signUp("Ren")

        val screen = AppRun.start(NavWrapperActivity.createIntent(RuntimeEnvironment.getApplication(), R.id.searchNavGraph, bundleOf()))
            as FragmentActivity
        // The server has no trending keywords yet: the load fails and offers Retry.
        AppRun.idleUntil { AppRun.texts(screen).containsAll(listOf("Ren", "Search recipes", "History", "Network error", "Retry")) }

        // Curry, with rank 2, is listed before Miso soup, with rank 1. The expected order, Miso
        // soup then Curry, shows that the screen sorts by rank and not by array order.
        AppRun.post(server, "/v1/search/trending_keywords", """{"result": [${keyword("Curry", 2)}, ${keyword("Miso soup", 1)}],
            "extra": {"title": "Trending now", "updated_at": "2026-12-16T09:00:00Z"}}""")
        // Retry after the post is what loads the keywords. The first load already failed against
        // the empty path.
        AppRun.tapText(screen.window.decorView, "Retry")
        AppRun.idleUntil { "Curry" in AppRun.texts(screen) }
        val texts = AppRun.texts(screen)
        // Filtering to the three known texts keeps their order on screen and drops every other
        // text. The list equality then checks both the title and the rank order.
        assertEquals(listOf("Trending now", "Miso soup", "Curry"), texts.filter { it in listOf("Trending now", "Miso soup", "Curry") })

        AppRun.clickText(screen.window.decorView, "History")
        // single() assumes that the activity's fragment manager holds only the NavHostFragment.
        // Its controller reports the destination that History led to.
        val navController = (screen.supportFragmentManager.fragments.single() as NavHostFragment).navController
        AppRun.idleUntil { navController.currentDestination?.id == R.id.searchHistoryFragment }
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
