/*
 * Runs the recently-viewed flow on the real main activity. It seeds the server's recipe list with
 * TART, searches for it, and delivers the search activity's result to the main screen by hand. It
 * then opens the recipe and reads the visited-history fragment, both through its view texts and
 * through its Compose semantics tree. Deleting goes through a long-press semantics action and a
 * ConfirmDialog fragment, and the test ends when the history shows its empty-list string.
 */
package com.torvera.android.activities.visitedhistory.viper

import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.R
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.activities.ui.components.dialogs.ConfirmDialog
import com.torvera.android.activities.viper.cookpadmain.TorveraMainActivity
import com.torvera.android.stubs.server.StandInServer
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 18: a recipe that the user opened is recorded, the side menu's "Recently viewed" lists it, and a long tap deletes it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job18VisitedHistoryTest {
    @Test
    fun anOpenedRecipeIsListedUnderRecentlyViewedUntilDeleted() {
        // Seeded before the main screen starts, so the search below finds the tart as the only
        // recipe.
        AppRun.post(server, "/v1/recipes", """{"recipes": [$TART]}""")
        val main = AppRun.startToMainScreen()
        main.findViewById<View>(R.id.recipe_search_container).performClick()
        val searchIntent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val search = AppRun.start(searchIntent)
        search.findViewById<SearchView>(R.id.edit_search).setQuery("tart", true)
        AppRun.idleUntil { search.isFinishing }
        // Robolectric does not route a finished activity's result back to its caller. This line
        // hands the search's result code and intent to the main activity, and without it the main
        // screen never lists the tart.
        shadowOf(main).receiveResult(searchIntent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        AppRun.idleUntil { "Lemon tart" in AppRun.texts(main) }
        AppRun.tapText(main.window.decorView, "Lemon tart")
        // An ingredient from TART on screen means the recipe page itself has loaded.
        AppRun.idleUntil { "Lemon curd" in AppRun.texts(main) }

        AppRun.tapSideMenu(main, "Recently viewed")
        var shown = emptyList<String>()
        // history(main) is null until the side-menu tap has added the fragment, so the chain falls
        // back to an empty list. shown keeps the last texts read, for the printout and the
        // assertion.
        AppRun.idleUntil {
            shown = history(main)?.view?.let(AppRun::texts).orEmpty()
            "Lemon tart" in shown
        }
        println("visited history shows: $shown")
        // The author name from TART's user may sit inside a longer label, so any() with contains
        // is used rather than an exact match.
        assertTrue("Lemon tart" in shown && shown.any { "Aoi" in it })

        // A long tap asks whether to delete the entry; confirmed, the server forgets it and the list is empty.
        val row = AppRun.semanticsNodes(history(main)!!.requireView()).first { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Lemon tart" }
        }
        // The node holding the text may not carry the long-click action itself, so the walk climbs
        // parents to the first that does; first() throws if none has it.
        generateSequence(row) { it.parent }.first { SemanticsActions.OnLongClick in it.config }
            .config[SemanticsActions.OnLongClick].action?.invoke()
        AppRun.idleUntil { AppRun.fragments(main.supportFragmentManager).any { it is ConfirmDialog } }
        val confirm = AppRun.fragments(main.supportFragmentManager).filterIsInstance<ConfirmDialog>().single()
        AppRun.tapText(confirm.requireDialog().window!!.decorView, main.getString(R.string.delete_recent_history_button))
        // The empty-list string is read from the history fragment's own view, so this also needs
        // that fragment to still be attached.
        AppRun.idleUntil { main.getString(R.string.visited_history_no_recipes) in AppRun.texts(history(main)!!.requireView()) }
    }

    /**
     * Gives the first VisitedHistoryFragment in the activity's fragments, or null before the side
     * menu has shown one.
     */
    private fun history(main: TorveraMainActivity) =
        AppRun.fragments(main.supportFragmentManager).filterIsInstance<VisitedHistoryFragment>().firstOrNull()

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

        // The tart's name, author name and ingredient name here are the strings the test waits for
        // and asserts on.
        private const val TART = """{"id": 7101, "name": "Lemon tart", "description": "Sharp and sweet",
            "user": {"id": 901, "name": "Aoi"}, "serving": "6 pieces", "is_bookmarked": false,
            "ingredients": [{"name": "Lemon curd", "canonical_name": "lemon curd", "quantity": "200 g"}],
            "steps": [{"description": "Fill the crust."}], "stats": {"feedback_count": 1, "feedback_users_count": 1},
            "published_at": "2026-01-10T10:00:00+09:00[Asia/Tokyo]", "updated_at": "2026-01-11T10:00:00+09:00[Asia/Tokyo]"}"""
    }
}
