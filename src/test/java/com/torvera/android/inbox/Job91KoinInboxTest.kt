/*
 * Runs the app under Robolectric against a local server whose inbox endpoint gets a canned
 * response before each screen opens. One test opens the activity host, switches to its second tab
 * and taps a notification, then checks that the nav host's controller lands on the recipe view.
 * The other test opens the inbox destination directly with an empty result and checks the
 * empty-state texts. Both tests share the server, which is started once before the class and
 * stopped after it, so each test posts its own response before opening a screen.
 */
package com.torvera.android.inbox

import android.app.Activity
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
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

/** Job 91 (the nav-graph inbox): the activity host's Inbox page lists the server's notifications (sender, what happened); a tapped one opens its recipe; none shows the empty state. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job91KoinInboxTest {
    /**
     * Brings the app to its main screen first, then starts the wrapper activity at the given
     * navigation destination with an empty argument bundle.
     */
    private fun open(destination: Int): Activity {
        AppRun.startToMainScreen()
        return AppRun.start(NavWrapperActivity.createIntent(RuntimeEnvironment.getApplication(), destination, bundleOf()))
    }

    /**
     * The user JSON is embedded twice in the notification below: once as its sender and once as
     * the author of its target recipe.
     */
    private val user = """{"type": "user", "id": 5, "name": "Aoi", "href": "https://example.test/users/5", "staff": false,
        "draft_recipes_count": 0, "torvera_id": "aoi", "published_cooksnaps_count": 0, "published_tips_count": 0}"""

    /**
     * One notification whose target is recipe 31; its description is the text the test later finds
     * and taps.
     */
    private val reaction = """{"type": "chime/backwards_compatible_notification", "id": 1, "description": "Aoi reacted to your recipe",
        "action": "recipe_reaction", "target_type": "Recipe", "created_at": "2026-12-01T10:00:00Z", "sender_remainder_count": 0,
        "icons_remainder_count": 0, "notification_type": "recipe_reaction", "senders": [], "icons": [], "sender": $user,
        "target": {"type": "recipe", "id": 31, "title": "Miso soup", "created_at": "2026-12-01T10:00:00Z", "updated_at": "2026-12-01T10:00:00Z",
        "edited_at": "2026-12-01T10:00:00Z", "href": "https://example.test/recipes/31", "bookmarks_count": 0, "feedbacks_count": 0,
        "cooksnaps_count": 0, "steps": [], "ingredients": [], "user": $user}}"""

    @Test
    fun listsNotificationsAndOpensOnesRecipe() {
        // Posted before the screen opens so that the first inbox request already gets this
        // one-item page.
        AppRun.post(server, "/v1/me/inbox_items", """{"result": [$reaction], "extra": {"total_count": 1, "links": {}}}""")
        val screen = open(R.id.activityHost)
        AppRun.idleUntil { AppRun.texts(screen).containsAll(listOf("My network", "Inbox")) }
        // Tab index 1 is the second tab; the wait above makes sure both tab labels are shown
        // before it is selected.
        screen.findViewById<TabLayout>(R.id.activityHostTabLayout).getTabAt(1)!!.select()
        AppRun.idleUntil { AppRun.texts(screen).containsAll(listOf("Aoi", "Aoi reacted to your recipe")) }

        AppRun.clickableWith(screen.window.decorView, "Aoi reacted to your recipe")!!.performClick()
        // The destination is read from the NavHostFragment's controller rather than from views,
        // since opening the recipe is a navigation step.
        val navHost = (screen as FragmentActivity).supportFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment
        AppRun.idleUntil { navHost.navController.currentDestination?.id == R.id.recipeViewFragment }
    }

    @Test
    fun noNotificationsShowsTheEmptyState() {
        // An empty result with a total count of zero is what this test relies on to reach the
        // empty state.
        AppRun.post(server, "/v1/me/inbox_items", """{"result": [], "extra": {"total_count": 0, "links": {}}}""")
        val screen = open(R.id.inbox)
        AppRun.idleUntil { AppRun.texts(screen).containsAll(listOf("Inbox", "No notifications yet", "Find recipes and cooks")) }
    }

    companion object {
        /**
         * Shared by every test in the class; startServer must run before any test touches it.
         */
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
