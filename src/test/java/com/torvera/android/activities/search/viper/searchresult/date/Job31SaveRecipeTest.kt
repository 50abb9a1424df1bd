/*
 * Searches for a single seeded recipe from the main screen and uses the bookmark icon on its
 * result card. The first tap must save the recipe to user 1's bookmarks on the StandInServer. The
 * test then waits until the result adapter has rebound the row as bookmarked. A second tap on the
 * freshly looked-up icon must remove the bookmark again. clipIcon finds the row by walking the
 * whole view tree for RecyclerViews, and saved reads the bookmarks straight from the server.
 */
package com.torvera.android.activities.search.viper.searchresult.date

import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.R
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract
import com.torvera.android.activities.search.viper.searchresult.recyclerview.SearchResultRecipeAdapter
import com.torvera.android.stubs.server.StandInServer
import org.json.JSONArray
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 31: a result card's bookmark icon saves its recipe into MyFolder on the server, and a second tap unsaves it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job31SaveRecipeTest {
    @Test
    fun resultCardIconSavesAndUnsavesTheRecipe() {
        val main = AppRun.startToMainScreen()
        AppRun.idleUntil { main.findViewById<View>(R.id.recipe_search_container).isShown }
        main.findViewById<View>(R.id.recipe_search_container).performClick()
        val search = AppRun.nextStarted()
        search.findViewById<SearchView>(R.id.edit_search).setQuery("jam", true)
        AppRun.idleUntil { search.isFinishing }
        // The search result is passed back to main by hand; without it main never loads the
        // results for "jam".
        shadowOf(main).receiveResult(search.intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        AppRun.idleUntil(20_000) { "Plum jam" in AppRun.texts(main) }

        val icon = clipIcon(main.window.decorView, "Plum jam")
        icon.performClick()
        // The server's bookmark list is the source of truth, so the wait is on its length and not
        // on the icon's look.
        AppRun.idleUntil { saved().length() == 1 }
        assertEquals("Plum jam", saved().getJSONObject(0).getJSONObject("recipe").getString("name"))
        // the row takes its remove listener when it is bound again as saved, after the server's answer
        val list = generateSequence(icon.parent) { it.parent }.filterIsInstance<RecyclerView>().first()
        // Both conditions are needed: the adapter's data must show Plum jam as bookmarked, and no
        // adapter updates may still be pending, so the rebound row is already on screen.
        AppRun.idleUntil {
            (list.adapter as ConcatAdapter).adapters.filterIsInstance<SearchResultRecipeAdapter>().single().snapshot()
                .filterIsInstance<SearchResultContract.RecipeWithHashtag>()
                .any { it.name == "Plum jam" && it.isBookmarked } && !list.hasPendingAdapterUpdates()
        }

        // The icon is looked up again because rebinding may have put the row into a different
        // view.
        clipIcon(main.window.decorView, "Plum jam").performClick()
        AppRun.idleUntil { saved().length() == 0 }
    }

    /**
     * Reads user 1's bookmarks from the server as a JSON array each time it is called.
     */
    private fun saved() = JSONArray(AppRun.send(server, "GET", "/v1/aggregated/users/1/bookmarks", ""))

    /** The bookmark icon of the result row that shows [name]. */
    private fun clipIcon(root: View, name: String): View {
        // Walks the tree one level at a time: each step takes the children of every ViewGroup in
        // the level, and takeIf returns null on an empty level, which ends the sequence.
        val rows = generateSequence(listOf(root)) { level ->
            level.filterIsInstance<android.view.ViewGroup>().flatMap { group -> (0 until group.childCount).map(group::getChildAt) }
                .takeIf { it.isNotEmpty() }
        }.flatten().filterIsInstance<RecyclerView>().flatMap { list -> (0 until list.childCount).map(list::getChildAt) }
        // first throws if no row shows the name, so a missing row fails the test here.
        return rows.first { name in AppRun.texts(it) }.findViewById(R.id.clip_added_icon)
    }

    companion object {
        private lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StandInServer().start()
            // The recipe starts unbookmarked, so the first tap has to save it.
            val recipe = JSONObject().put("id", 701).put("name", "Plum jam").put("user", JSONObject().put("id", 801).put("name", "Mio"))
                .put("ingredients", JSONArray()).put("is_bookmarked", false)
                .put("stats", JSONObject().put("feedback_count", 3).put("feedback_users_count", 3))
            AppRun.post(server, "/v1/recipes", JSONObject().put("recipes", JSONArray().put(recipe)).toString())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }
}
