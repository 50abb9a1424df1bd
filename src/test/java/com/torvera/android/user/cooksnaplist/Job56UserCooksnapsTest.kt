/*
 * Checks the user cooksnap list screen in Robolectric against a StandInServer, which the companion
 * object starts once for the class and stops after it, so both tests share it. Each test posts the
 * JSON body the screen should load. It then opens the userCooksnaps destination through
 * NavWrapperActivity with a UserId under "userId" and waits with AppRun.idleUntil for the expected
 * texts before acting or asserting. The tests use users 5 and 6, so their bodies sit on different
 * paths of the shared server.
 */
package com.torvera.android.user.cooksnaplist

import android.view.View
import androidx.core.os.bundleOf
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.R
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.entity.ids.UserId
import com.torvera.android.stubs.server.StandInServer
import com.torvera.android.ui.views.navigation.NavWrapperActivity
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Job 56 (a user's cooksnaps): the profile's cooksnap list shows the user's cooksnaps from the server and opens a deleted recipe's cooksnap; its search field stays. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job56UserCooksnapsTest {
    /**
     * User thumbnail JSON spliced into the bodies below through string templates, as the author of
     * the deleted-recipe cooksnap and the owner of the commented recipe; its id 5 matches the user
     * the first test opens.
     */
    private val aoi = """{"type": "user_thumbnail", "id": 5, "name": "Aoi", "href": "https://example.test/users/5", "torvera_id": "aoi", "published_recipes_count": 0}"""

    @Test
    fun listsAndOpensTheUsersCooksnaps() {
        // The list mixes a "comment" whose commentable recipe has the heading "Ginger pork" and a
        // "deleted_recipe_cooksnap" with id 64, and total_count 2 counts both; the wait below
        // needs the heading and both bodies, so both entry types have to reach the screen.
        AppRun.post(server, "/v1/users/5/cooksnaps", """{"result": [
            {"type": "comment", "id": 81, "body": "Added more ginger", "created_at": "2026-12-01T10:00:00Z", "cursor": "81",
                "href": "https://example.test/comments/81", "liker_ids": [], "likes_count": 0, "replies_count": 0, "total_replies_count": 0,
                "root": true, "attachments": [], "mentions": [],
                "user": {"type": "user", "id": 5, "name": "Aoi", "href": "https://example.test/users/5", "staff": false, "draft_recipes_count": 0,
                    "torvera_id": "aoi", "published_cooksnaps_count": 2, "published_tips_count": 0},
                "commentable": {"type": "commentable", "id": 7, "model": "recipe", "heading": "Ginger pork", "user": $aoi}},
            {"type": "deleted_recipe_cooksnap", "id": 64, "body": "Made it for the party", "created_at": "2026-12-01T10:00:00Z",
                "user": $aoi, "image": {"type": "images/image", "id": "i64", "url": "https://example.test/i64.jpg"}}],
            "extra": {"total_count": 2, "links": {}, "translated_recipes": {}}}""")
        // Detail body for id 64, the same id as the deleted entry in the list, which the tap below
        // opens.
        AppRun.post(server, "/v1/deleted_recipe_cooksnaps/64", """{"result": {"id": 64, "body": "Made it for the party",
            "created_at": "2026-12-01T10:00:00Z", "image": {"type": "images/image", "id": "i64", "url": "https://example.test/i64.jpg"}, "user": $aoi}}""")
        val screen = AppRun.start(NavWrapperActivity.createIntent(RuntimeEnvironment.getApplication(), R.id.userCooksnaps,
            bundleOf("userId" to UserId("5"))))
        AppRun.idleUntil { AppRun.texts(screen).containsAll(listOf("Ginger pork", "Added more ginger", "Made it for the party")) }

        AppRun.tapText(screen.window.decorView, "Made it for the party")
        // The opened cooksnap is recognised by the notice about its deleted recipe, and the next
        // check requires that no "Network error" text shows alongside it.
        AppRun.idleUntil { "The recipe of this cooksnap was deleted" in AppRun.texts(screen) }
        assertFalse("Network error" in AppRun.texts(screen))
    }

    @Test
    fun keepsTheSearchFieldOnceTheListIsShown() {
        AppRun.post(server, "/v1/users/6/cooksnaps", """{"result": [
            {"type": "deleted_recipe_cooksnap", "id": 65, "body": "Made it twice", "created_at": "2026-12-01T10:00:00Z",
                "user": $aoi, "image": {"type": "images/image", "id": "i65", "url": "https://example.test/i65.jpg"}}],
            "extra": {"total_count": 1, "links": {}, "translated_recipes": {}}}""")
        val screen = AppRun.start(NavWrapperActivity.createIntent(RuntimeEnvironment.getApplication(), R.id.userCooksnaps,
            bundleOf("userId" to UserId("6"))))
        // Waiting for the entry first makes the check below concern the field after the list has
        // loaded.
        AppRun.idleUntil { "Made it twice" in AppRun.texts(screen) }

        // The id comes from the user module's R, not the imported activities R; isShown is true
        // only when the view and all its ancestors are visible and it is attached to a window.
        assertTrue(screen.findViewById<View>(com.torvera.android.user.R.id.searchEditText).isShown)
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
