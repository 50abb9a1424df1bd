/*
 * Checks the feed tab, opened through the navigation host. It has two tabs, Inspiration and Your
 * network, and each page loads its own feed path from the server and shows each recipe's title and
 * cook. Selecting a tab moves the pager to that page, and tapping a recipe moves the nav
 * controller to the recipe page. When the feed path is deleted, the first load fails and a Retry
 * button appears. Retry loads again after the feed has been posted back.
 */
package com.torvera.android.feed.feedtab

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.core.os.bundleOf
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.R
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.stubs.server.StandInServer
import com.torvera.android.ui.views.navigation.NavWrapperActivity
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Job 48 (feed tab): the nav-graph host's feed tab shows its two pages, each listing its feed's recipes from the server (title
 * and cook); a tapped recipe opens the recipe page; a failed load offers Retry.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job48FeedTabTest {
    private fun open(): Activity {
        AppRun.startToMainScreen()
        return AppRun.start(NavWrapperActivity.createIntent(RuntimeEnvironment.getApplication(), R.id.feedNavGraph, bundleOf()))
    }

    /**
     * For example, feed(31 to "Miso soup") gives {"result": [{"id": 31, "title": "Miso soup",
     * "user": {"name": "Aoi"}}]}. With several recipes, joinToString's default ", " joins them,
     * and every cook is named Aoi.
     */
    private fun feed(vararg recipes: Pair<Int, String>) =
        """{"result": [${recipes.joinToString { (id, title) -> """{"id": $id, "title": "$title", "user": {"name": "Aoi"}}""" }}]}"""

    @Test
    fun listsEachTabsRecipesAndOpensOne() {
        // Each tab loads its own path, so a title from one feed shows only on that tab's page.
        AppRun.post(server, "/v1/feeds/inspiration", feed(31 to "Miso soup"))
        AppRun.post(server, "/v1/feeds/your_network", feed(32 to "Ginger pork"))
        val screen = open()
        AppRun.idleUntil { AppRun.texts(screen).containsAll(listOf("Inspiration", "Your network", "Miso soup", "Aoi")) }

        // Both pages are kept (one off screen): the pager shows the selected one.
        screen.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        // The wait needs both the pager index and the second feed's title, so it passes only once
        // that page has loaded.
        AppRun.idleUntil { screen.findViewById<ViewPager2>(R.id.viewPager).currentItem == 1 && "Ginger pork" in AppRun.texts(screen) }

        // clickableWith looks for a clickable view that shows the text. The !! fails the test if
        // no such view is found.
        AppRun.clickableWith(screen.window.decorView, "Ginger pork")!!.performClick()
        // Navigation is checked through the current destination id of the nav host found among the
        // activity's fragments, not by looking for a new activity.
        val navHost = (screen as FragmentActivity).supportFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment
        AppRun.idleUntil { navHost.navController.currentDestination?.id == R.id.recipeViewFragment }
    }

    @Test
    fun failedLoadOffersRetry() {
        // The feed is removed before the screen opens, so the first load fails.
        AppRun.delete(server, "/v1/feeds/inspiration")
        val screen = open()
        // isShown == true is false both when there is no Retry view and when the view is hidden.
        AppRun.idleUntil { AppRun.clickableWith(screen.window.decorView, "Retry")?.isShown == true }

        AppRun.post(server, "/v1/feeds/inspiration", feed(31 to "Miso soup"))
        AppRun.clickableWith(screen.window.decorView, "Retry")!!.performClick()
        AppRun.idleUntil { "Miso soup" in AppRun.texts(screen) }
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
