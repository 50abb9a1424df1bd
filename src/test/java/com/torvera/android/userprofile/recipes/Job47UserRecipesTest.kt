/*
 * Tests a user's recipe list, opened as the userRecipes destination for user 5, against a
 * StandInServer started once for the class. The test posts two recipe previews and waits for both
 * titles and the count label. It searches "Miso" through the EditText's search action and expects
 * only the matching title to stay, then taps it and checks that the NavHostFragment is at the
 * recipe view.
 */
package com.torvera.android.userprofile.recipes

import android.view.inputmethod.EditorInfo
import android.widget.EditText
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
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Job 47 (a user's recipes): the profile's recipe list shows the user's recipes from the server, narrows to a search, and opens a recipe. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job47UserRecipesTest {
    /**
     * Builds one recipe_preview entry with the title pasted into the JSON as is, so a title must
     * not hold a double quote; user_id is fixed at 5 to match the list's user.
     */
    private fun recipe(id: Int, title: String) = """{"type": "recipe_preview", "id": $id, "title": "$title", "user_id": 5}"""

    @Test
    fun listsSearchesAndOpensTheUsersRecipes() {
        // total_count 2 is what the "Recipe count: 2" text awaited below reflects.
        AppRun.post(server, "/v1/users/5/recipes", """{"result": [${recipe(31, "Miso soup")}, ${recipe(32, "Ginger pork")}],
            "extra": {"total_count": 2, "links": {}}}""")
        val screen = AppRun.start(NavWrapperActivity.createIntent(RuntimeEnvironment.getApplication(), R.id.userRecipes,
            bundleOf("userId" to UserId("5")))) as FragmentActivity
        AppRun.idleUntil { AppRun.texts(screen).containsAll(listOf("Miso soup", "Ginger pork", "Recipe count: 2")) }

        // setText alone does not submit; onEditorAction with IME_ACTION_SEARCH runs the field's
        // editor action as the keyboard's search key would, and apply returns the EditText so the
        // call chains.
        screen.findViewById<EditText>(R.id.searchEditText).apply { setText("Miso") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        AppRun.idleUntil { "Miso soup" in AppRun.texts(screen) && "Ginger pork" !in AppRun.texts(screen) }

        AppRun.tapText(screen.window.decorView, "Miso soup")
        val host = screen.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        assertEquals(R.id.recipeViewFragment, host.navController.currentDestination?.id)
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
