/*
 * Checks the "your recipes" page for a search keyword. It first signs up a user on the
 * StandInServer and gives that user an authored list and a saved list. The recipes helper builds
 * one server page of a given type. The screen gets its keyword from SearchArgs, bundled as the
 * destination's arguments. The test switches tabs by tapping their labels. After a recipe is
 * tapped, it checks the nav controller's destination and the argument passed on.
 */
package com.torvera.android.search.tab.yoursearchedrecipesdetails

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.R
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.entity.ids.RecipeId
import com.torvera.android.entity.search.SearchQueryParams
import com.torvera.android.stubs.server.StandInServer
import com.torvera.android.ui.views.navigation.NavWrapperActivity
import navargs.SearchArgs
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Job 16 (the nav-graph search screens): a search's "your recipes" page lists, from the server, the user's own, cooksnapped
 * and saved recipes that match the keyword, a tab each, with their count; a kind with none says so; a tapped recipe
 * opens its page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job16YourSearchedRecipesTest {
    /**
     * Each pair becomes an item with that id and title, and every item gets user_id 1. total_count
     * is the number of pairs, so two pairs give total_count 2.
     */
    private fun recipes(type: String, vararg titles: Pair<Int, String>) = titles.joinToString(prefix = """{"result": [""",
        postfix = """], "extra": {"total_count": ${titles.size}, "links": {}}}""") { (id, title) ->
        """{"type": "$type", "id": $id, "title": "$title", "user_id": 1}"""
    }

    @Test
    fun listsTheUsersRecipesOfEachKindThatMatchTheSearch() {
        AppRun.startToMainScreen()
        // The user returned here is the one the following putFor calls attach their lists to.
        val user = server.signUp("Ren")
        // total_count here is 3, yet the screen must show "2 recipes". The count shown follows the
        // items that match "miso", not total_count.
        server.putFor(user, "/v1/me/authored_recipes", recipes("authored", 31 to "Miso soup", 32 to "Miso ramen", 33 to "Ginger pork"))
        // No cooksnapped list is put for this user, and that leaves the Cooksnapped tab showing
        // its message that no recipe matches.
        server.putFor(user, "/v1/me/saved_recipes", recipes("saved", 41 to "Miso glazed cod", 42 to "White miso dip"))

        val args = SearchArgs(SearchQueryParams("miso")).toBundle()
        val screen = AppRun.start(NavWrapperActivity.createIntent(RuntimeEnvironment.getApplication(), R.id.yourSearchedRecipesDetails, args))
            as FragmentActivity
        AppRun.idleUntil {
            AppRun.texts(screen).containsAll(listOf("Your recipes for “miso”", "Your recipes", "Cooksnapped", "Saved", "2 recipes", "Miso soup", "Miso ramen"))
        }
        // The authored item without the keyword must be left out.
        assertFalse("Ginger pork" in AppRun.texts(screen))

        AppRun.tapText(screen.window.decorView, "Cooksnapped")
        AppRun.idleUntil { "None of your cooksnapped recipes match “miso”" in AppRun.texts(screen) }

        AppRun.tapText(screen.window.decorView, "Saved")
        AppRun.idleUntil { AppRun.texts(screen).containsAll(listOf("2 saved recipes", "Miso glazed cod", "White miso dip")) }
        AppRun.tapText(screen.window.decorView, "Miso glazed cod")
        val navController = (screen.supportFragmentManager.fragments.single() as NavHostFragment).navController
        AppRun.idleUntil { navController.currentDestination?.id == R.id.recipeViewFragment }
        // getParcelable with only a key is deprecated on newer APIs. The recipe id passed on is
        // the tapped item's id 41, as a string.
        @Suppress("DEPRECATION")
        assertEquals(RecipeId("41"), navController.currentBackStackEntry!!.arguments!!.getParcelable<RecipeId>("recipeId"))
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
