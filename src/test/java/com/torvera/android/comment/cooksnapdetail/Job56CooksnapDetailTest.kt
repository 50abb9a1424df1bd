/*
 * Drives the cooksnap page through NavWrapperActivity. A helper seeds one cooksnap in a recipe's
 * cooksnap list, opens that list, and taps the author's name to open the cooksnap. The first test
 * also seeds the comment and the recipe the page shows, signs a user up, and sends a reply through
 * the page's field and button. It checks the reply both on screen and in the server's replies. The
 * second test seeds no comment for its cooksnap id, so the page must show its network error view.
 */
package com.torvera.android.comment.cooksnapdetail

import android.widget.Button
import android.widget.EditText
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
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Job 56 (a cooksnap's page): a cooksnap tapped in its recipe's list opens its page with the server's text, author and recipe; a reply is sent to its thread. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job56CooksnapDetailTest {
    /**
     * Builds user-thumbnail JSON. The id fills id, href and the torvera_id suffix, and the name is
     * inserted without escaping, so it must not contain quotes.
     */
    private fun user(id: Int, name: String) = """{"type": "user_thumbnail", "id": $id, "name": "$name", "href": "https://example.test/users/$id",
        "torvera_id": "u$id", "published_recipes_count": 1}"""

    /**
     * Returns the list's activity after the tap; the tests read the cooksnap page's texts from
     * this same activity.
     */
    private fun tapCooksnapIn(recipeId: Int, cooksnapId: Int, author: String, body: String): NavWrapperActivity {
        // The cooksnap id given here matches the comment id that the first test seeds, while the
        // second test seeds no comment at all; that difference separates a loaded page from the
        // error view.
        AppRun.post(server, "/v1/recipes/$recipeId/cooksnaps", """{"result": [{"type": "cooksnap", "id": $cooksnapId, "body": "$body",
            "created_at": "2026-12-01T10:00:00Z", "attachments": [], "user": ${user(5, author)},
            "recipe": {"id": $recipeId, "user_id": 2, "country": "JP", "language": "ja", "user": ${user(2, "Ren")}}}],
            "extra": {"limit": 20, "links": {}, "current_user_reactions": [], "reaction_counts": []}}""")
        val screen = AppRun.start(NavWrapperActivity.createIntent(RuntimeEnvironment.getApplication(), R.id.cooksnapsList,
            bundleOf("bundle" to CooksnapsListBundle(RecipeId("$recipeId"), UserId("1"), CooksnapsListLayoutMode.ROW, false)))) as NavWrapperActivity
        // The tap can only land once the author name has been drawn in the list.
        AppRun.idleUntil { author in AppRun.texts(screen) }
        AppRun.clickText(screen.window.decorView, author)
        return screen
    }

    @Test
    fun showsTheTappedCooksnapAndSendsAReply() {
        // All reply and like counts are 0, which the page shows as the "0 comments" the test waits
        // for. commentable points at recipe 7, which is seeded next.
        AppRun.post(server, "/v1/comments/81", """{"type": "comment", "id": 81, "body": "Added more ginger", "replies": [],
            "created_at": "2026-12-01T10:00:00Z", "cursor": "81", "href": "https://example.test/comments/81", "liker_ids": [],
            "likes_count": 0, "replies_count": 0, "total_replies_count": 0, "root": true, "attachments": [], "mentions": [],
            "user": {"type": "user", "id": 5, "name": "Aoi", "href": "https://example.test/users/5", "staff": false, "draft_recipes_count": 0,
                "torvera_id": "aoi", "published_cooksnaps_count": 1, "published_tips_count": 0},
            "commentable": {"type": "commentable", "id": 7, "model": "recipe", "user": ${user(2, "Ren")}}}""")
        // Recipe 7 supplies the title and the author name that the page shows beside the cooksnap.
        AppRun.post(server, "/v1/recipes/7", """{"result": {"type": "recipe", "id": 7, "title": "Ginger pork",
            "created_at": "2026-12-01T10:00:00Z", "updated_at": "2026-12-01T10:00:00Z", "edited_at": "2026-12-01T10:00:00Z",
            "href": "https://example.test/recipes/7", "bookmarks_count": 0, "feedbacks_count": 0, "cooksnaps_count": 1, "comments_count": 0,
            "steps": [], "ingredients": [], "mentions": [], "hall_of_fame": false, "search_category_keywords": [], "recipe_categories": [],
            "user": {"type": "user", "id": 2, "name": "Ren", "href": "https://example.test/users/2", "staff": false, "draft_recipes_count": 0,
                "torvera_id": "ren", "published_cooksnaps_count": 0, "published_tips_count": 0},
            "country": "JP", "language": "ja"}}""")

        val screen = tapCooksnapIn(7, 81, "Aoi", "Added more ginger")
        // The user is signed up after the tap, and the reply is expected to appear under this
        // user's name.
        server.signUp("Mei")

        AppRun.idleUntil { AppRun.texts(screen).containsAll(listOf("Aoi", "Added more ginger", "Ginger pork", "Ren", "0 comments")) }
        screen.findViewById<EditText>(R.id.addCommentEditText).setText("Thanks, I will try it")
        screen.findViewById<Button>(R.id.sendCommentButton).performClick()
        // The count going from "0 comments" to "1 comment", together with the new name and text,
        // shows the reply was added on screen.
        AppRun.idleUntil { AppRun.texts(screen).containsAll(listOf("Mei", "Thanks, I will try it", "1 comment")) }
        // Reading the thread back from the server shows the reply was stored as well as shown;
        // index 0 assumes it is the first entry in result.
        val replies = JSONObject(AppRun.send(server, "GET", "/v1/comments/81/replies", "")).getJSONArray("result")
        assertEquals("Thanks, I will try it", replies.getJSONObject(0).getString("body"))
    }

    @Test
    fun cooksnapTheServerHasNotShowsTheErrorView() {
        // Recipe 8 and cooksnap 91 have a seeded list but no comment, unlike the first test.
        val screen = tapCooksnapIn(8, 91, "Hana", "Great for lunch")

        // The wait ends only once the error view's text appears in the activity.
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
