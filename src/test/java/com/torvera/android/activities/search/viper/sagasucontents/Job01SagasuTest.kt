/*
 * Checks what the first tab of the main screen shows, depending on what the StandInServer holds.
 * Each test sets the server state it needs, then starts the main screen; the server is shared
 * across the class, so every test sets or clears the banner or contents itself. The banner tests
 * check that the banner container is visible when the server has a banner and gone when it has
 * none. The feed test seeds one popular-hashtags block, waits for its title, hashtag and recipe,
 * and taps the hashtag to open a search result container.
 */
package com.torvera.android.activities.search.viper.sagasucontents

import android.view.View
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.R
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.stubs.server.StandInServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 1: the Sagasu tab, the main screen's first tab, shows the device banner that the server gives (none when it gives none) and the feed's contents. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job01SagasuTest {
    @Test
    fun sagasuTabShowsTheServersDeviceBanner() {
        // The banner is stored before the main screen starts so that its first request already
        // sees it.
        AppRun.post(server, "/v1/device_banners/android-top", """{"id":"b1","type":"text","text":"Spring recipes are here","link_url":null}""")
        val main = AppRun.startToMainScreen()
        AppRun.idleUntil { "Spring recipes are here" in AppRun.texts(main) }
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.device_banner_container).visibility)
    }

    @Test
    fun noBannerFromTheServerLeavesTheBannerHidden() {
        // Deleting the banner makes this test independent of any banner an earlier test in the
        // class stored.
        AppRun.delete(server, "/v1/device_banners/android-top")
        val main = AppRun.startToMainScreen()
        // Waiting for the search container to be shown marks the tab as laid out, so the GONE
        // check is not read before the banner request is handled.
        AppRun.idleUntil { main.findViewById<View>(R.id.recipe_search_container).isShown }
        assertEquals(View.GONE, main.findViewById<View>(R.id.device_banner_container).visibility)
    }

    @Test
    fun feedShowsTheServersContentsAndAHashtagOpensItsSearchResult() {
        // One SagasuPopularHashtagRecipes block with a single hashtag "curry" and a single recipe;
        // isVisibleSeeMoreButton is false.
        AppRun.post(server, "/v1/sagasu_contents", """[{"__typename":"SagasuPopularHashtagRecipes","contentId":"c1",
            "title":"Popular hashtags","caption":null,"hashtags":[{"hashtag":{"id":5,"name":"curry","tsukureposCount":12},
            "recipes":[{"id":1,"name":"Keema curry","tofuImageParams":null}],"isVisibleSeeMoreButton":false}]}]""")
        val main = AppRun.startToMainScreen()
        // The hashtag is stored as "curry" but is expected on screen as "#curry", so the tab adds
        // the "#" prefix.
        AppRun.idleUntil { AppRun.texts(main).containsAll(listOf("Popular hashtags", "#curry", "Keema curry")) }
        AppRun.clickText(main.window.decorView, "#curry")
        // The fragment is matched by its simple class name, so this file does not need to import
        // that class.
        AppRun.idleUntil { AppRun.fragments(main.supportFragmentManager).any { it.javaClass.simpleName == "SearchResultContainerFragment" } }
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
        fun stopServer() = server.stop()
    }
}
