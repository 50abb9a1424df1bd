/*
 * Opens the recipe report destination through NavWrapperActivity with the MYLIBRARY_TAB insight
 * reference, against a StandInServer shared by the class. No report exists at first, so the page
 * offers Retry. The test then sends the achievements JSON as a POST to /v1/me/achievements, clicks
 * Retry and waits for the heading, the summary line, the period line and the most viewed recipe.
 * Clicking that recipe must move the nav controller to recipeViewFragment.
 */
package com.torvera.android.recipeactivity

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.R
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.entity.insights.AchievementInsightRef
import com.torvera.android.stubs.server.StandInServer
import com.torvera.android.ui.views.navigation.NavWrapperActivity
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The user's recipe report from the server on its achievement page (none yet: Retry); a most viewed recipe opens its page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class RecipeReportScreenTest {
    @Test
    fun showsTheReportAndOpensARecipe() {
        AppRun.startToMainScreen()
        // The cast gives access to supportFragmentManager, which is used later to reach the nav
        // controller.
        val screen = AppRun.start(NavWrapperActivity.createIntent(RuntimeEnvironment.getApplication(), R.id.recipeReport,
            bundleOf("report" to AchievementInsightRef.MYLIBRARY_TAB))) as FragmentActivity
        // No report on the server yet: the page says so, and Retry loads it once it is there.
        AppRun.idleUntil { "Retry" in AppRun.texts(screen) }
        // The summary expected below joins the totals of 120 views, 7 bookmarks and 3 prints with
        // the cooksnaps total of 2. The period line takes period views, 40, and the one most
        // viewed recipe, 501, supplies "Miso soup".
        AppRun.send(server, "POST", "/v1/me/achievements", """{"result": {"total": {"views": 120, "bookmarks": 7, "prints": 3},
            "period": {"views": 40, "bookmarks": 2, "prints": 1, "most_viewed_recipes": [{"type": "recipe", "id": 501, "title": "Miso soup",
                "created_at": "2026-12-01T10:00:00Z", "updated_at": "2026-12-01T10:00:00Z", "edited_at": "2026-12-01T10:00:00Z",
                "href": "https://example.test/recipes/501", "bookmarks_count": 0, "feedbacks_count": 0, "cooksnaps_count": 0, "comments_count": 0,
                "steps": [], "ingredients": [], "user": {"type": "user", "id": 1, "name": "Ren", "href": "https://example.test/users/1",
                    "staff": false, "draft_recipes_count": 0, "torvera_id": "ren", "published_cooksnaps_count": 0, "published_tips_count": 0},
                "mentions": [], "hall_of_fame": false, "search_category_keywords": [], "recipe_categories": [], "country": "JP", "language": "ja"}],
                "total_recipes_with_views": 1},
            "breakdown": {"views": {}}, "cooksnaps": {"total": 2, "items": []}}}""")
        // The !! fails the test if no clickable view with the text Retry is found.
        AppRun.clickableWith(screen.window.decorView, "Retry")!!.performClick()
        AppRun.idleUntil {
            AppRun.texts(screen).containsAll(listOf("Recipe report", "120 views, 7 bookmarks, 3 prints, 2 cooksnaps", "40 views this period", "Miso soup"))
        }

        // Recipe 501 is the only most viewed recipe, so this is the one row that opens a recipe
        // page.
        AppRun.clickableWith(screen.window.decorView, "Miso soup")!!.performClick()
        // single() assumes the nav host is the activity's only top-level fragment.
        val navController = (screen.supportFragmentManager.fragments.single() as NavHostFragment).navController
        // Reaching recipeViewFragment shows that the row's click navigates inside the same nav
        // graph.
        AppRun.idleUntil { navController.currentDestination?.id == R.id.recipeViewFragment }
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
