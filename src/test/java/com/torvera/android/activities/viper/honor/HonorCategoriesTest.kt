/*
 * Adds HonorFragment straight into the main screen's content view and checks what it shows from
 * the StandInServer's canned responses. startServer registers three top categories, one of them
 * with a zero honor recipe count, along with teaser and honor recipe lists, before any test runs.
 * The test waits for the adapter count, then checks the row texts and which of the teaser and
 * honor recipe views is visible.
 */
package com.torvera.android.activities.viper.honor

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.activities.legacy.R
import com.torvera.android.stubs.server.StandInServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The older hall-of-fame screen, from its host (only the older navigation factory names it): the categories that hold
 * honor recipes with their counts, those without left out; a user without premium sees the teaser, not the top
 * honor recipe.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class HonorCategoriesTest {
    @Test
    fun theScreenListsTheCategoriesThatHoldHonorRecipes() {
        val main = AppRun.startToMainScreen()
        val screen = HonorFragment.newInstance()
        // commitNow attaches the fragment synchronously, so requireView below does not throw.
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()

        val list = screen.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // The adapter fills from server responses, so its count is polled. Three items are
        // expected for these responses, although only two of the posted categories have honor
        // recipes.
        AppRun.idleUntil { list.adapter?.itemCount == 3 }
        val rows = AppRun.rowTexts(list)
        println("honor categories show: $rows")
        // Counts are matched as separate row texts, so the category with 12 recipes must show "12"
        // on its own. The category whose count is zero must not appear at all.
        assertTrue(rows.containsAll(listOf("Soups", "12", "Desserts", "3")))
        assertTrue("Salads" !in rows)
        // Without premium the teaser view is visible and the honor recipe view is gone, even
        // though the server also answers the honor recipe list.
        assertEquals(View.VISIBLE, screen.requireView().findViewById<View>(R.id.ps_teaser_recipe).visibility)
        assertEquals(View.GONE, screen.requireView().findViewById<View>(R.id.ps_honor_recipe).visibility)
    }

    companion object {
        private lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StandInServer().start()
            // The responses are registered before the Application and the main screen start, so
            // they are in place when the fragment first requests them.
            AppRun.post(server, "/v1/top_categories", """[
                {"id": 1, "title": "Soups", "media": null, "stats": {"honor_recipe_count": 12}},
                {"id": 2, "title": "Salads", "media": null, "stats": {"honor_recipe_count": 0}},
                {"id": 3, "title": "Desserts", "media": null, "stats": {"honor_recipe_count": 3}}]""")
            AppRun.post(server, "/v1/teaser_honor_recipes", """[{"media": null}]""")
            AppRun.post(server, "/v1/honor_recipes", """[{"id": 51, "name": "Golden curry", "ingredients": [{"name": "Onion"}],
                "user": {"id": 7, "name": "Aki"}, "media": null}]""")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }
}
