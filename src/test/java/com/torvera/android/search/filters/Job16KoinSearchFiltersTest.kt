/*
 * Drives the search-filters destination, opened through NavWrapperActivity with a query, against a
 * StandInServer shared by the class. Recipes are posted under /v1/recipes in a different shape
 * from the other files, with a name and stats.feedback_count, built by the companion's recipe
 * helper. The server's counts are read back from the "Show N recipes" text. The first test fills
 * the with and without ingredient fields, checks the suggestions and chips, and checks that Apply
 * sets RESULT_FIRST_USER with filters that SearchFiltersFragment.extractSearchFilters can read.
 * The second test checks that the premium overlay leads an unpaid user to paywallWrapper; the
 * third, with user 1 set premium, filters by at least 100 cooksnaps.
 */
package com.torvera.android.search.filters

import android.app.Activity
import android.view.inputmethod.EditorInfo
import android.widget.AutoCompleteTextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.chip.ChipGroup
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.R
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.entity.search.filters.SearchFilters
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 16 (the nav-graph search filters): the server suggests the ingredients that hold what is typed; each ingredient
 * entered becomes a chip, and the recipes the search finds with them are counted by the server; Apply hands the filters
 * back. An unpaid user sees the premium filters' overlay, which opens the paywall.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job16KoinSearchFiltersTest {
    @Test
    fun ingredientsEnteredAreCountedByTheServerAndApplyHandsThemBack() {
        // Three of the four names contain "tart", which gives the starting count of 3. Of those,
        // only 821 holds "egg" without "nuts", which gives the final count of 1.
        AppRun.post(server, "/v1/recipes", """{"recipes": [${recipe(821, "tart with egg")}, ${recipe(822, "tart with egg and nuts")},
            ${recipe(823, "plain tart")}, ${recipe(824, "egg soup")}]}""")
        // Only egg and eggplant contain "eg", so the adapter is expected to offer those two and
        // leave out nuts.
        AppRun.post(server, "/v1/search/ingredients", """{"result": [{"ingredient": "egg"}, {"ingredient": "eggplant"}, {"ingredient": "nuts"}]}""")
        // The query "tart" from the arguments is what every count in this test starts from.
        val screen = AppRun.start(NavWrapperActivity.createIntent(RuntimeEnvironment.getApplication(), R.id.searchFilters, bundleOf("query" to "tart")))
        AppRun.idleUntil { "Show 3 recipes" in AppRun.texts(screen) }

        val with = screen.findViewById<AutoCompleteTextView>(R.id.withIngredientsEditText)
        with.onEditorAction(EditorInfo.IME_ACTION_NEXT) // nothing typed: no chip
        with.setText("eg")
        AppRun.idleUntil { with.adapter?.count == 2 }
        // Checks the order of the suggestions as well as their text.
        assertEquals(listOf("egg", "eggplant"), (0 until with.adapter.count).map { with.adapter.getItem(it).toString() })
        // Replacing the text with the whole word before the editor action makes the chip "egg"
        // rather than "eg".
        with.setText("egg")
        with.onEditorAction(EditorInfo.IME_ACTION_NEXT)
        val without = screen.findViewById<AutoCompleteTextView>(R.id.withoutIngredientsEditText)
        // Entered in the without field, so it lands in the without chip group.
        without.setText("nuts")
        without.onEditorAction(EditorInfo.IME_ACTION_NEXT)

        // The server counts the recipes that hold "tart" and "egg" but not "nuts".
        AppRun.idleUntil { "Show 1 recipe" in AppRun.texts(screen) }
        // One chip per group, because the editor action on the empty field earlier added none.
        assertEquals(listOf("egg"), AppRun.texts(screen.findViewById<ChipGroup>(R.id.withChipGroup)))
        assertEquals(listOf("nuts"), AppRun.texts(screen.findViewById<ChipGroup>(R.id.withoutChipGroup)))

        AppRun.tapText(screen.window.decorView, "Apply")
        // RESULT_FIRST_USER, not RESULT_OK, is the code Apply is expected to set.
        assertEquals(Activity.RESULT_FIRST_USER, shadowOf(screen).resultCode)
        // In this constructor call the with list comes first and the without list second.
        assertEquals(SearchFilters(listOf("egg"), listOf("nuts")), SearchFiltersFragment.extractSearchFilters(shadowOf(screen).resultIntent.extras!!))
    }

    @Test
    fun anUnpaidUserSeesThePremiumOverlayWhichOpensThePaywall() {
        val screen = AppRun.start(NavWrapperActivity.createIntent(RuntimeEnvironment.getApplication(), R.id.searchFilters, bundleOf("query" to "tart")))
            as FragmentActivity
        // This test calls neither startToMainScreen nor setPremium, and expects the overlay text.
        AppRun.idleUntil { "Premium filters: photos in steps and cooksnaps. Go premium to use them." in AppRun.texts(screen) }
        // The premium filter options are not shown while the overlay is.
        assertFalse("Photos in every step" in AppRun.texts(screen))

        AppRun.tapText(screen.window.decorView, "Premium filters: photos in steps and cooksnaps. Go premium to use them.")
        val navController = (screen.supportFragmentManager.fragments.single() as NavHostFragment).navController
        AppRun.idleUntil { navController.currentDestination?.id == R.id.paywallWrapper }
    }

    @Test
    fun aPremiumUsersLeastCooksnapsAreCountedByTheServer() {
        server.setPremium(1) // the device user that the first launch makes
        AppRun.startToMainScreen()
        // The feedback counts are 150, 20 and 0, so only 841 reaches the 100+ choice and the count
        // drops from 3 to 1.
        AppRun.post(server, "/v1/recipes", """{"recipes": [${recipe(841, "pie one", 150)}, ${recipe(842, "pie two", 20)}, ${recipe(843, "pie three")}]}""")
        val screen = AppRun.start(NavWrapperActivity.createIntent(RuntimeEnvironment.getApplication(), R.id.searchFilters, bundleOf("query" to "pie")))
        AppRun.idleUntil { "Show 3 recipes" in AppRun.texts(screen) }
        // A premium user gets no overlay.
        assertFalse("Premium filters: photos in steps and cooksnaps. Go premium to use them." in AppRun.texts(screen))

        // The 100+ choice is expected to set minimumCooksnapsCount to 100, as the final assertion
        // checks.
        AppRun.tapText(screen.window.decorView, "100+")
        AppRun.idleUntil { "Show 1 recipe" in AppRun.texts(screen) }
        // The count button also hands the filters back, as Apply does in the first test.
        AppRun.tapText(screen.window.decorView, "Show 1 recipe")
        // Only the minimum is named, and the other fields keep their defaults.
        assertEquals(SearchFilters(minimumCooksnapsCount = 100), SearchFiltersFragment.extractSearchFilters(shadowOf(screen).resultIntent.extras!!))
    }

    companion object {
        private lateinit var server: StandInServer

        /**
         * Builds a recipe in this endpoint's shape. cooksnaps fills stats.feedback_count and
         * defaults to 0, and the name is spliced in unescaped.
         */
        private fun recipe(id: Long, name: String, cooksnaps: Int = 0) = """{"id": $id, "name": "$name", "description": null, "user": {"id": 901, "name": "Aoi"},
            "serving": null, "is_bookmarked": false, "ingredients": [], "stats": {"feedback_count": $cooksnaps, "feedback_users_count": 0}}"""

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
