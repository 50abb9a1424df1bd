/*
 * Robolectric tests of the latest-cooksnaps list, opened in NavWrapperActivity at
 * R.id.viewAllLatestCooksnaps for one recipe id. Responses are placed on the class-wide
 * StandInServer with AppRun.post. postCooksnaps builds the list body from triples, and user builds
 * the thumbnail object used for authors and the recipe owner. The first test also posts the
 * comment record the detail page reads, then taps an item and checks the destination and the
 * detail texts. The second opens with nothing posted, waits for the error, then posts a list and
 * taps Retry.
 */
package com.torvera.android.ui.views.latestcooksnaps

import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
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
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Job 56 (a recipe's latest cooksnaps): the nav-graph host's page lists the recipe's cooksnaps from the server; one tapped opens its page; a failed load shows the error, whose Retry loads again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job56LatestCooksnapsTest {
    /**
     * Only the recipe id varies between tests: the UserId, the ROW layout and false are fixed. The
     * id must match the one given to postCooksnaps, which places the list under
     * /v1/recipes/<id>/cooksnaps.
     */
    private fun open(recipeId: Int) = AppRun.start(NavWrapperActivity.createIntent(RuntimeEnvironment.getApplication(), R.id.viewAllLatestCooksnaps,
        bundleOf("bundle" to CooksnapsListBundle(RecipeId("$recipeId"), UserId("1"), CooksnapsListLayoutMode.ROW, false)))) as NavWrapperActivity

    /**
     * Values go into the JSON as they are, so names must contain no double quote or backslash.
     */
    private fun user(id: Int, name: String) = """{"type": "user_thumbnail", "id": $id, "name": "$name", "href": "https://example.test/users/$id",
        "torvera_id": "u$id", "published_recipes_count": 1}"""

    /**
     * Each triple is (cooksnap id, author name, body). The author's user id reuses the cooksnap
     * id, and the recipe's owner is always user 2. Triple(81, "Aoi", ...), for example, yields
     * cooksnap 81 by user 81. joinToString separates items with a comma, which keeps the array
     * valid JSON. No triples gives an empty result list.
     */
    private fun postCooksnaps(recipeId: Int, vararg cooksnaps: Triple<Int, String, String>) = AppRun.post(server, "/v1/recipes/$recipeId/cooksnaps",
        """{"result": [${cooksnaps.joinToString { (id, author, body) -> """{"type": "cooksnap", "id": $id, "body": "$body",
            "created_at": "2026-12-01T10:00:00Z", "attachments": [], "user": ${user(id, author)},
            "recipe": {"id": $recipeId, "title": "Ginger pork", "user_id": 2, "country": "JP", "language": "ja", "user": ${user(2, "Ren")}}}""" }}],
            "extra": {"limit": 20, "links": {}, "current_user_reactions": [], "reaction_counts": []}}""")

    @Test
    fun listsTheRecipesCooksnapsAndOpensATappedOne() {
        postCooksnaps(7, Triple(81, "Aoi", "Added more ginger"), Triple(82, "Hana", "Great for lunch"))
        // The tapped cooksnap 81 is read back as comment 81. It is posted with zero replies, which
        // the check below expects to see as "0 comments".
        AppRun.post(server, "/v1/comments/81", """{"type": "comment", "id": 81, "body": "Added more ginger", "replies": [],
            "created_at": "2026-12-01T10:00:00Z", "cursor": "81", "href": "https://example.test/comments/81", "liker_ids": [],
            "likes_count": 0, "replies_count": 0, "total_replies_count": 0, "root": true, "attachments": [], "mentions": [],
            "user": {"type": "user", "id": 81, "name": "Aoi", "href": "https://example.test/users/81", "staff": false, "draft_recipes_count": 0,
                "torvera_id": "aoi", "published_cooksnaps_count": 1, "published_tips_count": 0},
            "commentable": {"type": "commentable", "id": 7, "model": "recipe", "user": ${user(2, "Ren")}}}""")

        val screen = open(7)

        AppRun.idleUntil { AppRun.texts(screen).containsAll(listOf("Latest cooksnaps", "Aoi", "Added more ginger", "Hana", "Great for lunch", "Ginger pork")) }
        AppRun.tapText(screen.window.decorView, "Added more ginger")
        // filterIsInstance finds the NavHostFragment even if other fragments sit beside it.
        // single() still fails unless there is exactly one.
        val host = screen.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        // This is checked right after the tap, without waiting, so the navigation must be done by
        // the time tapText returns.
        assertEquals(R.id.cooksnapDetailFragment, host.navController.currentDestination?.id)
        AppRun.idleUntil { AppRun.texts(screen).containsAll(listOf("Aoi", "Added more ginger", "0 comments")) }
    }

    @Test
    fun failedLoadShowsTheErrorAndRetryLoadsAgain() {
        // With nothing posted for recipe 9, the test expects the first load to fail with a network
        // error.
        val screen = open(9)
        AppRun.idleUntil { "Network error" in AppRun.texts(screen) }

        // The list is posted only after the error shows, so only the Retry tap can fetch it.
        postCooksnaps(9, Triple(91, "Mei", "Less sugar next time"))
        AppRun.tapText(screen.window.decorView, "Retry")

        AppRun.idleUntil { "Less sugar next time" in AppRun.texts(screen) }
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
