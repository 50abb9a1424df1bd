/*
 * Exercises the recipe search activity that the main screen's search bar opens. The first test
 * submits a keyword and parses the activity's result through its own ActivityResultContract to
 * confirm the keyword comes back. It then reopens search and waits for that keyword to show up
 * again as history. The second test sets a keyword made only of spaces and presses the footer
 * action button instead of submitting. The activity must then stay open and show the no-keyword
 * toast. Both tests share one StandInServer that the companion starts and stops around the class.
 */
package com.torvera.android.activities.search.viper.recipesearch

import android.app.Activity
import androidx.appcompat.widget.SearchView
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.R
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.stubs.server.StandInServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Job 2: the Sagasu tab's search bar opens recipe search; a typed keyword is submitted back and kept in the history. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job02RecipeSearchTest {
    @Test
    fun typedKeywordIsSubmittedAndKeptInTheHistory() {
        val main = AppRun.startToMainScreen()
        // The container is clicked only once it is shown; clicking earlier might not start the
        // search activity at all.
        AppRun.idleUntil { main.findViewById<android.view.View>(R.id.recipe_search_container).isShown }
        main.findViewById<android.view.View>(R.id.recipe_search_container).performClick()
        val search = AppRun.nextStarted() as RecipeSearchActivity

        // The true flag submits the query, which is what makes the activity finish with a result.
        search.findViewById<SearchView>(R.id.edit_search).setQuery("curry", true)
        AppRun.idleUntil { search.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(search).resultCode)
        // Decoding the result through the activity's own contract confirms that the keyword
        // survives the trip through the result intent.
        val result = RecipeSearchActivity.createActivityResultContract().parseResult(shadowOf(search).resultCode, shadowOf(search).resultIntent)
        assertEquals("curry", result?.recipeSearch?.recipeSearchParams?.keyword?.value)

        // Reopening search starts a fresh activity; "curry" can only appear there if the first
        // submission was saved to history.
        main.findViewById<android.view.View>(R.id.recipe_search_container).performClick()
        val again = AppRun.nextStarted() as RecipeSearchActivity
        AppRun.idleUntil { "curry" in AppRun.texts(again) }
        assertTrue(AppRun.texts(again).isNotEmpty())
    }

    @Test
    fun aKeywordOfOnlySpacesIsNotSubmittedFromTheFooterButton() {
        val main = AppRun.startToMainScreen()
        AppRun.idleUntil { main.findViewById<android.view.View>(R.id.recipe_search_container).isShown }
        main.findViewById<android.view.View>(R.id.recipe_search_container).performClick()
        val search = AppRun.nextStarted() as RecipeSearchActivity

        // The false flag fills the field without submitting, so only the footer button path
        // decides what happens to the blank keyword.
        search.findViewById<SearchView>(R.id.edit_search).setQuery("   ", false)
        search.findViewById<android.view.View>(R.id.action_button).performClick()
        AppRun.idle()
        // A blank keyword leaves the activity open, and the toast tells the user that a keyword is
        // needed.
        assertFalse(search.isFinishing)
        assertEquals(search.getString(R.string.search_no_keyword), ShadowToast.getTextOfLatestToast())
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
        fun stopServer() = server.stop()
    }
}
