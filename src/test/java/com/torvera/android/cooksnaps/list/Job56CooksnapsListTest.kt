/*
 * Checks a recipe's cooksnap list, opened through the navigation host with a bundle that gives the
 * recipe, the user and the layout mode. When the server has cooksnaps for the recipe, the list
 * shows each one's author and body under the list's title. When nothing has been posted for the
 * recipe, the load fails and the error text is shown. Test cases are built by posting a cooksnap
 * array under the recipe's cooksnaps path before opening the list.
 */
package com.torvera.android.cooksnaps.list

import androidx.core.os.bundleOf
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.R
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.entity.cooksnap.CooksnapsListBundle
import com.torvera.android.entity.cooksnap.CooksnapsListLayoutMode
import com.torvera.android.entity.ids.RecipeId
import com.torvera.android.entity.ids.UserId
import com.torvera.android.stubs.server.StandInServer
import com.torvera.android.ui.views.navigation.NavWrapperActivity
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Job 56 (a recipe's cooksnaps): the nav-graph host's list shows the recipe's cooksnaps from the server, or the load's error. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job56CooksnapsListTest {
    /**
     * Opens the list for the given recipe as user "1" in the ROW layout mode, with the last flag
     * set to false.
     */
    private fun open(recipeId: String) = AppRun.start(NavWrapperActivity.createIntent(RuntimeEnvironment.getApplication(), R.id.cooksnapsList,
        bundleOf("bundle" to CooksnapsListBundle(RecipeId(recipeId), UserId("1"), CooksnapsListLayoutMode.ROW, false))))

    /**
     * The author's user id reuses the cooksnap id, so cooksnap 81 has user u81. The recipe is
     * always 7, owned by user 2.
     */
    private fun cooksnap(id: Int, author: String, body: String) = """{"type": "cooksnap", "id": $id, "body": "$body",
        "created_at": "2026-12-01T10:00:00Z", "attachments": [],
        "user": {"type": "user_thumbnail", "id": $id, "name": "$author", "href": "https://example.test/users/$id", "torvera_id": "u$id", "published_recipes_count": 0},
        "recipe": {"id": 7, "user_id": 2, "country": "JP", "language": "ja",
            "user": {"type": "user_thumbnail", "id": 2, "href": "https://example.test/users/2", "torvera_id": "ren", "published_recipes_count": 1}}}"""

    @Test
    fun showsTheRecipesCooksnaps() {
        AppRun.post(server, "/v1/recipes/7/cooksnaps", """{"result": [${cooksnap(81, "Aoi", "Added more ginger")}, ${cooksnap(82, "Hana", "Great for lunch")}],
            "extra": {"limit": 20, "links": {}, "current_user_reactions": [], "reaction_counts": []}}""")

        val screen = open("7")

        // "Cooksnaps" does not appear in the posted JSON, so it is the screen's own heading.
        AppRun.idleUntil { AppRun.texts(screen).containsAll(listOf("Cooksnaps", "Aoi", "Added more ginger", "Hana", "Great for lunch")) }
    }

    @Test
    fun failedLoadShowsTheError() {
        // Nothing has been posted for recipe 8, so the load fails.
        val screen = open("8")

        AppRun.idleUntil { "Network error" in AppRun.texts(screen) }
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
