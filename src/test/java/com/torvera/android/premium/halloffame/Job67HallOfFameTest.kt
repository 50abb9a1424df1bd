/*
 * Posts two hall-of-fame entries to a local server, opens the hall-of-fame destination in the
 * wrapper activity, and taps the second recipe. It then checks through the nav host's controller
 * that the recipe view is the current destination. It also checks that the back stack entry's
 * arguments carry that recipe's id. The entry helper builds the JSON for one entry, so only the id
 * and title vary.
 */
package com.torvera.android.premium.halloffame

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.R
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.stubs.server.StandInServer
import com.torvera.android.ui.views.navigation.NavWrapperActivity
import com.torvera.android.entity.ids.RecipeId
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Job 67 (hall of fame): the recipes that reached the hall of fame, from the server; a tapped one opens its page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job67HallOfFameTest {
    /**
     * Every entry shares the same author and counts; for example, entry(32, "Grilled fish") yields
     * recipe 32, whose id is later expected as the recipeId argument.
     */
    private fun entry(id: Int, title: String) = """{"type": "hall_of_fame_entry", "cooksnappers_count": 120, "reached_at": "2026-11-01T00:00:00Z",
        "recipe": {"type": "recipe", "id": $id, "title": "$title", "created_at": "2026-12-01T10:00:00Z", "updated_at": "2026-12-01T10:00:00Z",
            "edited_at": "2026-12-01T10:00:00Z", "href": "https://example.test/recipes/$id", "bookmarks_count": 0, "feedbacks_count": 0,
            "cooksnaps_count": 120, "comments_count": 0, "steps": [], "ingredients": [], "mentions": [], "hall_of_fame": true,
            "search_category_keywords": [], "recipe_categories": [], "country": "JP", "language": "ja",
            "user": {"type": "user", "id": 1, "name": "Ren", "href": "https://example.test/users/1", "staff": false, "draft_recipes_count": 0,
                "torvera_id": "ren", "published_cooksnaps_count": 0, "published_tips_count": 0}}}"""

    @Test
    fun listsTheEntriesAndOpensATappedRecipe() {
        AppRun.startToMainScreen()
        // Both entries are posted before the activity starts, so the first load returns them.
        AppRun.post(server, "/v1/hall_of_fame_entries", """{"result": [${entry(31, "Miso soup")}, ${entry(32, "Grilled fish")}],
            "extra": {"total_count": 2, "links": {}, "filters": []}}""")
        val host = AppRun.start(NavWrapperActivity.createIntent(RuntimeEnvironment.getApplication(), R.id.hallOfFameEntries, bundleOf())) as FragmentActivity

        AppRun.idleUntil { AppRun.texts(host).containsAll(listOf("Miso soup", "Grilled fish")) }
        // The second entry is tapped so that the id check below can tell it apart from the first.
        AppRun.tapText(host.window.decorView, "Grilled fish")

        val navHost = host.supportFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment
        // Waits for navigation to reach the recipe view before its back stack entry is read.
        AppRun.idleUntil { navHost.navController.currentDestination?.id == R.id.recipeViewFragment }
        // getParcelable without a class argument is deprecated; the suppression covers that call.
        @Suppress("DEPRECATION")
        assertEquals(RecipeId("32"), navHost.navController.currentBackStackEntry!!.arguments!!.getParcelable<RecipeId>("recipeId"))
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
