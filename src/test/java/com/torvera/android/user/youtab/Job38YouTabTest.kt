/*
 * Tests the You tab, opened as the youTab destination through NavWrapperActivity, against a
 * StandInServer that the companion starts once for the class. The first test saves two of three
 * posted recipes and a cooksnap for user 1, switches between the Saved recipes and Cooksnaps tabs,
 * then opens a recipe and reads the NavHostFragment's destination. The second signs up a new user
 * on the server, saves a recipe as that user, opens it and presses back, expecting the tab and its
 * list to return.
 */
package com.torvera.android.user.youtab

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.R
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.entity.ids.UserId
import com.torvera.android.stubs.server.StandInServer
import com.torvera.android.ui.views.navigation.NavWrapperActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Job 38 (the You tab): its saved tab lists the recipes that the user saved on the server, its cooksnaps tab the user's cooksnaps; a tapped recipe opens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job38YouTabTest {
    @Test
    fun listsTheSavedRecipesAndOpensOne() {
        AppRun.startToMainScreen()
        AppRun.post(server, "/v1/recipes", """{"recipes": [{"id": 901, "name": "Lemon tart", "user": {"id": 2, "name": "Ren"}},
            {"id": 902, "name": "Miso soup", "user": {"id": 2, "name": "Ren"}}, {"id": 903, "name": "Plum jam", "user": {"id": 2, "name": "Ren"}}]}""")
        // Only 901 and 902 are saved, so 903 "Plum jam" is posted but must not appear, as the
        // check after the first wait asserts.
        AppRun.send(server, "POST", "/v1/aggregated/clip", """{"recipe_id": 901}""")
        AppRun.send(server, "POST", "/v1/aggregated/clip", """{"recipe_id": 902}""")
        // Cooksnaps for user 1, the id the tab is opened with below: one deleted-recipe entry with
        // total_count 1.
        AppRun.post(server, "/v1/users/1/cooksnaps", """{"result": [{"type": "deleted_recipe_cooksnap", "id": 64, "body": "Made it for the party",
            "created_at": "2026-12-01T10:00:00Z", "image": {"type": "images/image", "id": "i64", "url": "https://example.test/i64.jpg"},
            "user": {"type": "user_thumbnail", "id": 1, "name": "Aoi", "href": "https://example.test/users/1", "torvera_id": "aoi", "published_recipes_count": 0}}],
            "extra": {"total_count": 1, "links": {}, "translated_recipes": {}}}""")
        val screen = AppRun.start(NavWrapperActivity.createIntent(RuntimeEnvironment.getApplication(), R.id.youTab,
            bundleOf("userId" to UserId("1")))) as FragmentActivity
        // The tab labels together with both saved titles show that the saved tab is the one shown
        // first.
        AppRun.idleUntil { AppRun.texts(screen).containsAll(listOf("Saved recipes", "Cooksnaps", "Lemon tart", "Miso soup")) }
        assertFalse("Plum jam" in AppRun.texts(screen))

        AppRun.tapText(screen.window.decorView, "Cooksnaps")
        AppRun.idleUntil { "Made it for the party" in AppRun.texts(screen) }
        // Switching back and waiting for "Lemon tart" again makes the click below land on the
        // saved list, not on the cooksnaps.
        AppRun.tapText(screen.window.decorView, "Saved recipes")
        AppRun.idleUntil { "Lemon tart" in AppRun.texts(screen) }

        AppRun.clickText(screen.window.decorView, "Lemon tart")
        AppRun.idle()
        val host = screen.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        assertEquals(R.id.recipeViewFragment, host.navController.currentDestination?.id)
    }

    @Test
    fun goingBackFromASavedRecipeShowsTheSavedRecipesAgain() {
        AppRun.startToMainScreen()
        // signUp's result is passed to send so the save is made as this user, and its toString
        // becomes the UserId the tab opens with, so the tab shows that user's saved recipe.
        val user = server.signUp("Aoi")
        AppRun.post(server, "/v1/recipes", """{"recipes": [{"id": 911, "name": "Pear tart", "user": {"id": 2, "name": "Ren"}}]}""")
        AppRun.send(server, "POST", "/v1/aggregated/clip", """{"recipe_id": 911}""", user)
        val screen = AppRun.start(NavWrapperActivity.createIntent(RuntimeEnvironment.getApplication(), R.id.youTab,
            bundleOf("userId" to UserId(user.toString())))) as FragmentActivity
        AppRun.idleUntil { "Pear tart" in AppRun.texts(screen) }
        AppRun.clickText(screen.window.decorView, "Pear tart")
        AppRun.idle()
        val host = screen.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        assertEquals(R.id.recipeViewFragment, host.navController.currentDestination?.id)

        // Back goes through the activity's OnBackPressedDispatcher; the wait needs both the youTab
        // destination and the title, so reaching the destination with the list gone does not pass.
        screen.onBackPressedDispatcher.onBackPressed()
        AppRun.idleUntil { host.navController.currentDestination?.id == R.id.youTab && "Pear tart" in AppRun.texts(screen) }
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
