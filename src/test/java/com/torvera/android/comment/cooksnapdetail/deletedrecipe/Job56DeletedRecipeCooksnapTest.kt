/*
 * Checks that the deleted-recipe cooksnap page, opened by id inside the navigation host activity,
 * shows the author's name and the body the server returns for that id, together with the page's
 * notice that the recipe was deleted. One server is started before the class's tests and stopped
 * after them. The test first posts the cooksnap's JSON under the path for id 64, then starts the
 * host, then waits until all three texts appear.
 */
package com.torvera.android.comment.cooksnapdetail.deletedrecipe

import androidx.core.os.bundleOf
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.R
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.entity.cooksnap.DeletedRecipeCooksnapDetailBundle
import com.torvera.android.stubs.server.StandInServer
import com.torvera.android.ui.views.navigation.NavWrapperActivity
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Job 56 (a cooksnap whose recipe was deleted): the nav-graph host's page shows the cooksnap's author and text from the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job56DeletedRecipeCooksnapTest {
    @Test
    fun showsTheCooksnapOfTheDeletedRecipe() {
        // The 64 in this path matches both the id inside the JSON and the id given in the bundle
        // below. Posting before the activity starts means the page's first load already finds it.
        AppRun.post(server, "/v1/deleted_recipe_cooksnaps/64", """{"result": {"id": 64, "body": "Made it for the party",
            "created_at": "2026-12-01T10:00:00Z", "image": {"type": "images/image", "id": "i64", "url": "https://example.test/i64.jpg"},
            "user": {"type": "user_thumbnail", "id": 5, "name": "Aoi", "href": "https://example.test/users/5", "torvera_id": "aoi", "published_recipes_count": 0}}}""")

        // The destination id chooses the page within the host's graph. The bundle is passed under
        // the key "bundle" and carries only the cooksnap id as a string.
        val screen = AppRun.start(NavWrapperActivity.createIntent(RuntimeEnvironment.getApplication(), R.id.deletedRecipeCooksnapDetail,
            bundleOf("bundle" to DeletedRecipeCooksnapDetailBundle("64"))))

        // The deleted-recipe notice is not in the posted JSON, which has no recipe field, so that
        // text can only come from the page itself.
        AppRun.idleUntil { AppRun.texts(screen).containsAll(listOf("Aoi", "Made it for the party", "The recipe of this cooksnap was deleted")) }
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
