package com.torvera.android.activities.fragments.bookmark

import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.models.BookmarkTag
import com.torvera.android.activities.navigation.navigationController
import com.torvera.android.stubs.server.StandInServer
import org.json.JSONArray
import org.json.JSONObject
import android.app.Activity
import android.os.Looper
import java.time.Duration
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 36 (the legacy bookmarks), from its host (no current route leads to it): a signed-up user's bookmark screen for
 * all saved recipes opened in the main screen's container, then its tags tab and its categories tab tapped; each lists
 * what the stand-in server keeps for the user (the saved recipe, the tag, the categories), and the categories tab shows
 * the network error when the server has none (404).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job36LegacyBookmarksTest {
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
    fun theTagsAndCategoriesTabsListTheUsersRecords() {
        AppRun.startToMainScreen()
        val user = server.signUp("Hana")
        val main = AppRun.startToMainScreen()
        AppRun.post(server, "/v1/recipes", JSONObject().put("recipes", JSONArray()
            .put(JSONObject().put("id", 502).put("name", "Miso soup").put("user", JSONObject().put("name", "Ren")))).toString())
        AppRun.send(server, "POST", "/v1/aggregated/clip", """{"recipe_id":502}""")
        AppRun.send(server, "POST", "/v1/users/$user/bookmark_tags", JSONObject().put("name", "Weekday dinners").toString())
        val all = BookmarkTag(BookmarkTag.TAG_NAMED_ALL)

        main.navigationController.navigateFragment(BookmarkFragment.newInstance(all))
        shownUntil { AppRun.texts(main).contains("Miso soup") }
        tapTab(main, R.string.bookmark_tab_bookmark_tag)
        shownUntil { AppRun.texts(main).contains("Weekday dinners") }

        // No categories kept for the user yet: the server answers 404 and the tab shows the network error.
        tapTab(main, R.string.bookmark_tab_category)
        shownUntil { AppRun.texts(main).contains(main.getString(R.string.network_error)) }

        server.putFor(user, "/v1/users/$user/bookmark_categories", JSONArray().put(JSONObject().put("id", 7).put("title", "Soups")
            .put("parent_id", 0).put("position", 1).put("search_keyword", "soup").put("recipe_count", 3)).toString())
        main.navigationController.navigateFragment(BookmarkFragment.newInstance(all))
        tapTab(main, R.string.bookmark_tab_category)
        shownUntil { AppRun.texts(main).contains("Soups") }
    }

    /** Taps the bookmark screen's tab titled [title], once the screen shows it. */
    private fun tapTab(main: Activity, title: Int) {
        shownUntil { AppRun.clickableWith(main.window.decorView, main.getString(title)) != null }
        AppRun.clickableWith(main.window.decorView, main.getString(title))!!.performClick()
    }

    /** Runs the host's clock too: the pager scrolls to a tapped tab in animation frames. */
    private fun shownUntil(condition: () -> Boolean) = AppRun.idleUntil {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        condition()
    }
}
