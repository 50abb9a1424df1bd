/*
 * Drives the latest-published and search-history screens end to end under Robolectric. Each test
 * starts a NavWrapperActivity at one nav destination and waits on the texts it shows. Recipe data
 * reaches the app through AppRun.post on one StandInServer, which the class starts before all
 * tests and stops after them. Each test therefore posts what it needs before it starts its screen.
 * The history test writes rows into the Room database that it takes from the generated singleton
 * component, and the screen then lists those rows. Order is checked by comparing indexes in the
 * list that AppRun.texts returns.
 */
package com.torvera.android.search.latestpublished

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import com.torvera.android.activities.DaggerProductionTorveraApplication_HiltComponents_SingletonC.SingletonCImpl
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.R
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.datastore.searchhistory.RoomSearchHistoryDataStore
import com.torvera.android.activities.datastore.searchhistory.SearchHistoryDatabase
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.stubs.server.StandInServer
import com.torvera.android.ui.views.navigation.NavWrapperActivity
import androidx.fragment.app.FragmentActivity
import recipes.RecipesFragment
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Job 16 (the nav-graph search screens): the latest published recipes, newest first, a tapped one opening its page; the
 * searches kept on this device, newest first.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job16LatestPublishedRecipesTest {
    @Test
    fun listsTheLatestRecipesNewestFirstAndOpensATappedOne() {
        // Posts two recipes in the order 501 then 502. The assertion below expects 502's name
        // before 501's, which is the newest first that the class describes.
        AppRun.post(server, "/v1/recipes", """{"recipes": [
            {"id": 501, "name": "Miso soup", "user": {"name": "Aoi"}, "ingredients": [{"name": "Miso"}]},
            {"id": 502, "name": "Lemon tart", "user": {"name": "Ren"}, "ingredients": [{"name": "Lemon curd"}]}]}""")

        val screen = AppRun.start(NavWrapperActivity.createIntent(RuntimeEnvironment.getApplication(), R.id.latestPublishedRecipesFragment, bundleOf()))

        // Waits for both names before reading the screen, since the list only fills in after the
        // server answers. Reading straight after start could see an empty list.
        AppRun.idleUntil { AppRun.texts(screen).containsAll(listOf("Lemon tart", "Miso soup")) }
        val shown = AppRun.texts(screen)
        // Passing shown.toString() as the message prints every text if the check fails. indexOf
        // finds the first occurrence of each name, so the check passes only when the index of
        // "Lemon tart" is below the index of "Miso soup".
        assertTrue(shown.toString(), "Latest recipes" in shown && shown.indexOf("Lemon tart") < shown.indexOf("Miso soup"))

        // The server has no page for the recipe yet: the page says so and offers to try again.
        AppRun.clickText(screen.window.decorView, "Lemon tart")
        // No /v1/recipes/502 has been posted yet, so opening the recipe fails. The test waits for
        // an AlertDialog whose texts hold the retry question. The safe cast makes the wait go on
        // while no dialog exists or the latest dialog is of another kind.
        AppRun.idleUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.let { "The recipe could not be loaded. Try again?" in AppRun.texts(it.window!!.decorView) } == true }
        // Posted only after the failure dialog is up, so the positive button's retry is what
        // fetches this page. Posting it earlier would skip the failure that the test checks.
        AppRun.post(server, "/v1/recipes/502", """{"result": {"type": "recipe", "id": 502, "title": "Lemon tart page", "story": "Sharp and sweet",
            "created_at": "2026-12-01T10:00:00Z", "updated_at": "2026-12-01T10:00:00Z", "edited_at": "2026-12-01T10:00:00Z",
            "href": "https://example.test/recipes/502", "bookmarks_count": 0, "feedbacks_count": 0, "cooksnaps_count": 0, "comments_count": 0,
            "steps": [{"type": "step", "id": 1, "description": "Bake the crust", "recipe_links": [], "attachments": []}],
            "ingredients": [{"type": "ingredient", "id": 2, "name": "Lemon curd", "quantity": "1 jar", "quantity_and_name": "Lemon curd 1 jar",
                "sorted_quantity_and_name": [], "headline": false, "recipe_links": [], "sanitized_name": "lemon curd"}],
            "user": {"type": "user", "id": 1, "name": "Ren", "href": "https://example.test/users/1", "staff": false,
                "draft_recipes_count": 0, "torvera_id": "ren", "published_cooksnaps_count": 0, "published_tips_count": 0},
            "mentions": [], "hall_of_fame": false, "search_category_keywords": [], "recipe_categories": [], "country": "JP", "language": "ja"}}""")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The page title comes from this response's title, which differs from the list name.
        // Seeing it shows that the recipe page loaded, not that the list is still showing.
        AppRun.idleUntil { "Lemon tart page" in AppRun.texts(screen) }
        assertTrue(AppRun.texts(screen).containsAll(listOf("Sharp and sweet", "Lemon curd 1 jar")))
    }

    @Test
    fun comingBackFromARecipeKeepsTheListShownBefore() {
        AppRun.post(server, "/v1/recipes", """{"recipes": [{"id": 503, "name": "Plum jam", "user": {"name": "Aoi"}, "ingredients": [{"name": "Plum"}]}]}""")
        val screen = AppRun.start(NavWrapperActivity.createIntent(RuntimeEnvironment.getApplication(), R.id.latestPublishedRecipesFragment, bundleOf())) as FragmentActivity
        AppRun.idleUntil { "Plum jam" in AppRun.texts(screen) }
        val fragments = { AppRun.fragments(screen.supportFragmentManager).filterIsInstance<RecipesFragment>() }
        // single() fails the test unless exactly one RecipesFragment exists at this point. That
        // instance is kept for the identity check at the end.
        val list = fragments().single()

        AppRun.clickText(screen.window.decorView, "Plum jam")
        // Waits until the recipe screen has hidden the list fragment before pressing back. The
        // back press then returns from the recipe.
        AppRun.idleUntil { !list.isVisible }
        screen.onBackPressedDispatcher.onBackPressed()
        AppRun.idleUntil { "Plum jam" in AppRun.texts(screen) }
        // assertSame checks identity. The list fragment must be the same instance after the round
        // trip, not a new one built with equal content.
        assertSame(list, fragments().single())
    }

    @Test
    fun listsTheSearchesKeptOnThisDeviceNewestFirst() {
        val application = RuntimeEnvironment.getApplication() as ProductionTorveraApplication
        // Reaches the SearchHistoryDatabase through the app's generated singleton component, so
        // rows saved here are in the database that the app's component provides.
        val database = SingletonCImpl.accessSearchHistoryDatabaseProvider(application.generatedComponent() as SingletonCImpl).get()
        // runBlocking makes both saves finish before the screen starts. "udon" is saved before
        // "gyoza", so newest first puts gyoza above udon.
        runBlocking {
            RoomSearchHistoryDataStore(database as SearchHistoryDatabase).run {
                save("udon", "")
                save("gyoza", "")
            }
        }

        val screen = AppRun.start(NavWrapperActivity.createIntent(application, R.id.searchFilterHistory, bundleOf()))

        AppRun.idleUntil { AppRun.texts(screen).containsAll(listOf("gyoza", "udon")) }
        val shown = AppRun.texts(screen)
        assertTrue(shown.toString(), "Search history" in shown && shown.indexOf("gyoza") < shown.indexOf("udon"))
    }

    companion object {
        /**
         * Set in startServer before any test runs, and shared by every test in the class.
         */
        private lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // @JvmStatic in the companion lets JUnit 4 see @BeforeClass and @AfterClass as the
            // static methods it requires.
            server = StandInServer().start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
        }
    }
}
