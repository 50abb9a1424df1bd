package com.torvera.android.recipe.linking

import android.os.Bundle
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.R
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.entity.LocalId
import com.torvera.android.entity.RecipeLinkingType
import com.torvera.android.stubs.server.StandInServer
import com.torvera.android.ui.views.navigation.NavWrapperActivity
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Job 24 (linking a recipe): the nav-graph host's linking screen lists the user's recipes from the server; its search narrows them, or says that none match. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job24RecipeLinkingTest {
    private fun recipe(id: Int, title: String) = """{"type": "recipe_preview", "id": $id, "title": "$title", "user_id": 1}"""

    @Test
    fun searchesTheUsersRecipes() {
        AppRun.startToMainScreen()
        server.putFor(1, "/v1/me/recipes", """{"result": [${recipe(31, "Miso soup")}, ${recipe(32, "Ginger pork")}],
            "extra": {"total_count": 2, "links": {}}}""")
        val args: Bundle = bundleOf("type" to RecipeLinkingType.RECIPES, "initialPage" to 0, "itemSelectedId" to LocalId("step-1"))
        val screen = AppRun.start(NavWrapperActivity.createIntent(RuntimeEnvironment.getApplication(), R.id.recipe_linking_host, args))
        AppRun.idleUntil { AppRun.texts(screen).containsAll(listOf("Link a recipe", "Miso soup", "Ginger pork")) }

        val toolbar = screen.findViewById<Toolbar>(R.id.recipeLinkingHostToolbar)
        toolbar.menu.performIdentifierAction(R.id.recipe_linking_search, 0)
        val search = toolbar.menu.findItem(R.id.recipe_linking_search).actionView as SearchView
        search.setQuery("miso", false)
        AppRun.idleUntil { "Miso soup" in AppRun.texts(screen) && "Ginger pork" !in AppRun.texts(screen) }

        search.setQuery("curry", false)
        AppRun.idleUntil { "No recipes match \"curry\"." in AppRun.texts(screen) }
        assertFalse("Miso soup" in AppRun.texts(screen))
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
