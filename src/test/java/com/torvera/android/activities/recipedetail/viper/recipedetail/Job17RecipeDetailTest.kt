package com.torvera.android.activities.recipedetail.viper.recipedetail

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.SearchView
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.R
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.stubs.server.StandInServer
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.json.JSONArray
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Job 17: a recipe put on the server is found by a keyword typed in the search bar, and its result card opens the
 * recipe's detail with its title and ingredients.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job17RecipeDetailTest {
    @Test
    fun theSearchResultCardOpensTheRecipeDetailWithItsTitleAndIngredients() {
        // The recipe must be on the server before the search runs. PUMPKIN_PIE's name and
        // ingredients are what the assertions look for.
        postRecipes(JSONObject().put("recipes", JSONArray().put(JSONObject(PUMPKIN_PIE))))
        val main = AppRun.startToMainScreen()

        // The click only records a start request. The next line takes that intent so AppRun can
        // start it.
        main.findViewById<View>(R.id.recipe_search_container).performClick()
        val searchIntent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val search = AppRun.start(searchIntent)
        // Passing true submits the query, which lets the search screen finish with a result.
        search.findViewById<SearchView>(R.id.edit_search).setQuery("pumpkin", true)
        AppRun.idleUntil { search.isFinishing }
        // Hands the search result back to the main screen under the same request intent, as the
        // system would.
        shadowOf(main).receiveResult(searchIntent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        AppRun.idleUntil { "Spicy pumpkin pie" in AppRun.texts(main) }

        // The detail opens inside the main activity, which is why its texts are read from `main`
        // afterwards.
        AppRun.tapText(main.window.decorView, "Spicy pumpkin pie")
        AppRun.idleUntil { "Pumpkin" in AppRun.texts(main) }
        val detail = AppRun.texts(main)
        // Prints what was shown so that a failing assertion can be diagnosed.
        println("recipe detail shows: $detail")
        // "1/4" and "1 tsp" are the quantities given in PUMPKIN_PIE.
        assertTrue(detail.containsAll(listOf("Spicy pumpkin pie", "Pumpkin", "1/4", "Chili powder", "1 tsp")))
    }

    /** A long press on the recipe's id copies it once: the press is consumed, so the tap that ends it copies nothing more. */
    @Test
    fun aLongPressOnTheRecipeIdCopiesItOnce() {
        postRecipes(JSONObject().put("recipes", JSONArray().put(JSONObject(PUMPKIN_PIE))))
        // The link's id matches PUMPKIN_PIE's id, so the detail loads that recipe.
        val main = AppRun.followToMainScreen(AppRun.link("torvera://recipe/7001"))
        AppRun.idleUntil { "Pumpkin" in AppRun.texts(main) }
        val recipeId = main.findViewById<View>(R.id.recipe_id_text)
        // Counts toasts beforehand so the test can check that exactly one new toast appears.
        val shown = ShadowToast.shownToastCount()

        val down = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1f, 1f, 0)
        recipeId.dispatchTouchEvent(down)
        // Moves the clock forward while the finger is held, past the platform's long-press
        // timeout, so the long click fires before the up event.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The up event keeps the down event's downTime, so it ends the same gesture.
        recipeId.dispatchTouchEvent(MotionEvent.obtain(down.downTime, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1f, 1f, 0))
        AppRun.idle()

        assertEquals("Recipe id copied", ShadowToast.getTextOfLatestToast())
        assertEquals(shown + 1, ShadowToast.shownToastCount())
    }

    private fun postRecipes(body: JSONObject) {
        val connection = URL("${server.url}/v1/recipes").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        // use closes the stream, so the body is complete before responseCode is read. toByteArray
        // encodes the text as UTF-8.
        connection.outputStream.use { it.write(body.toString().toByteArray()) }
        // check throws IllegalStateException for any status other than 200, which stops the test
        // before the app starts.
        check(connection.responseCode == 200)
    }

    companion object {
        private lateinit var server: StandInServer

        // Before the Application is created: ProductionServerSettings reads the server's address then.
        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StandInServer().start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
        /**
         * The fixture recipe. Its id is the one that the link test opens, and its ingredient names
         * and quantities are the texts that the detail test expects.
         */
        private const val PUMPKIN_PIE = """{"id": 7001, "name": "Spicy pumpkin pie", "description": "A pie with a kick",
            "user": {"id": 900, "name": "Hana"}, "serving": "4 servings", "is_bookmarked": false,
            "ingredients": [{"name": "Pumpkin", "canonical_name": "pumpkin", "quantity": "1/4"},
                {"name": "Chili powder", "canonical_name": "chili powder", "quantity": "1 tsp"}],
            "steps": [{"description": "Bake the pumpkin."}],
            "stats": {"feedback_count": 3, "feedback_users_count": 3},
            "published_at": "2026-01-10T10:00:00+09:00[Asia/Tokyo]", "updated_at": "2026-01-11T10:00:00+09:00[Asia/Tokyo]"}"""
    }
}
