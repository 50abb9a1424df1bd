package com.torvera.android.activities.search.viper.searchresult.container

import android.view.View
import androidx.appcompat.widget.SearchView
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.R
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.stubs.server.StandInServer
import org.json.JSONArray
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 3: a keyword typed in recipe search opens its results (date order, the non-premium start tab) on the main screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job03SearchResultTest {
    @Test
    fun typedKeywordShowsItsRecipesOnTheMainScreen() {
        val main = AppRun.startToMainScreen()
        AppRun.idleUntil { main.findViewById<View>(R.id.recipe_search_container).isShown }
        main.findViewById<View>(R.id.recipe_search_container).performClick()
        val search = AppRun.nextStarted()
        search.findViewById<SearchView>(R.id.edit_search).setQuery("curry", true)
        AppRun.idleUntil { search.isFinishing }
        shadowOf(main).receiveResult(search.intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)

        AppRun.idleUntil(20_000) { AppRun.texts(main).containsAll(listOf("Green curry", "Beef curry")) }
        println("search result shows: ${AppRun.texts(main)}")
        assertFalse("Miso soup" in AppRun.texts(main))
    }

    companion object {
        private lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StandInServer().start()
            val recipes = JSONArray().put(recipe(1, "Green curry", 5)).put(recipe(2, "Beef curry", 40)).put(recipe(3, "Miso soup", 90))
            AppRun.post(server, "/v1/recipes", JSONObject().put("recipes", recipes).toString())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()

        private fun recipe(id: Long, name: String, feedbackCount: Int) = JSONObject().put("id", id).put("name", name)
            .put("user", JSONObject().put("id", 100 + id).put("name", "cook$id"))
            .put("ingredients", JSONArray()).put("is_bookmarked", false)
            .put("stats", JSONObject().put("feedback_count", feedbackCount).put("feedback_users_count", feedbackCount))
    }
}
