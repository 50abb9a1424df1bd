/*
 * Checks the screen shown after posting a cooksnap. It shows the signed-in user's cooksnap on a
 * recipe along with the recipe's author. Follow sends a follow for that author, Done finishes the
 * activity, and a failed load can be retried. Each test starts the app to its main screen before
 * doing anything else. Cooksnaps are posted to the server under the recipe's cooksnaps path, and
 * the screen is opened by recipe id and name through the navigation host.
 */
package com.torvera.android.comment.cooksnapsuccess

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.R
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.stubs.server.StandInServer
import com.torvera.android.ui.views.navigation.NavWrapperActivity
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Job 56 (the cooksnap success screen): the user's cooksnap on a recipe with the recipe's author to follow; Follow reaches the server, Done closes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job56CooksnapSuccessTest {
    /**
     * Builds a user thumbnail JSON whose id field is "u" plus the id and whose recipe count is
     * always 3. For example, user 2 yields "u2" and "Recipe count: 3", both of which the first
     * test expects.
     */
    private fun user(id: Long, name: String) = """{"type": "user_thumbnail", "id": $id, "name": "$name", "href": "https://example.test/users/$id",
        "torvera_id": "u$id", "published_recipes_count": 3}"""

    /**
     * Every posted cooksnap has id 81, and its recipe is "Ginger pork" by user 2, named Ren. The
     * sender's id comes from the caller, but the name is always Mei.
     */
    private fun postCooksnap(recipeId: Int, sender: Long, body: String) =
        AppRun.post(server, "/v1/recipes/$recipeId/cooksnaps", """{"result": [{"type": "cooksnap", "id": 81, "body": "$body",
            "created_at": "2026-12-01T10:00:00Z", "attachments": [], "user": ${user(sender, "Mei")},
            "recipe": {"id": $recipeId, "title": "Ginger pork", "user_id": 2, "country": "JP", "language": "ja", "user": ${user(2, "Ren")}}}],
            "extra": {"limit": 20, "links": {}, "current_user_reactions": [], "reaction_counts": []}}""")

    /**
     * The recipe id is passed as a string, so 7 becomes "7". The recipe name is always "Ginger
     * pork", which matches the title in the posted JSON.
     */
    private fun openSuccess(recipeId: Int): FragmentActivity = AppRun.start(NavWrapperActivity.createIntent(RuntimeEnvironment.getApplication(),
        R.id.cooksnapSuccess, bundleOf("recipeId" to "$recipeId", "recipeName" to "Ginger pork"))) as FragmentActivity

    @Test
    fun showsTheCooksnapAndFollowsTheRecipesAuthorThenCloses() {
        AppRun.startToMainScreen()
        // The id that signUp returns becomes the cooksnap's user id, so the posted cooksnap
        // belongs to the user who is signed in.
        postCooksnap(7, server.signUp("Mei"), "Added more ginger")

        val screen = openSuccess(7)
        AppRun.idleUntil { AppRun.texts(screen).containsAll(listOf("Mei", "Added more ginger", "Ren", "Torvera id format: u2", "Recipe count: 3", "Follow")) }
        AppRun.tapText(screen.window.decorView, "Follow")
        // The follow request goes to user 2, who is the recipe's author and not the sender. The
        // test also waits for the button label to change to "Following".
        AppRun.idleUntil { server.received("/v1/users/2/follows") != null && "Following" in AppRun.texts(screen) }

        AppRun.tapText(screen.window.decorView, "Done")
        // isFinishing is checked straight after the tap, without idling, so the activity must
        // already be finishing as soon as Done is tapped.
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aRecipeWithoutTheUsersCooksnapShowsTheErrorAndRetries() {
        AppRun.startToMainScreen()
        val me = server.signUp("Mei")

        // Nothing has been posted for recipe 8 yet, so the first load ends in the error.
        val screen = openSuccess(8)
        AppRun.idleUntil { "Network error" in AppRun.texts(screen) }
        // The cooksnap is posted only after the error is shown, so the text below can only come
        // from the new request that Retry makes.
        postCooksnap(8, me, "Less salt next time")
        AppRun.tapText(screen.window.decorView, "Retry")
        AppRun.idleUntil { "Less salt next time" in AppRun.texts(screen) }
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
