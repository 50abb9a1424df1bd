/*
 * Tests My Library's search on a Compose screen reached through the youTab destination, with a
 * StandInServer started once for the class. The test saves three of four posted recipes and finds
 * the search field and its submit action through Compose semantics nodes rather than views. It
 * submits "lemon", then checks the texts shown and the NavHostFragment's current destination,
 * first the search result and then the search history.
 */
package com.torvera.android.user.mylibrary.search

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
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
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Job 38 (My Library's search): a query typed in the library's search shows the saved recipes whose titles hold it, and the search is kept in its history. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job38MyLibrarySearchTest {
    @Test
    fun findsTheMatchingSavedRecipes() {
        AppRun.startToMainScreen()
        // Three titles hold "Lemon", but only 911 and 913 get saved below, so 914 "Lemon curd"
        // matches yet must stay hidden, while 912 "Miso soup" is saved but must drop out; the
        // search has to cover saved recipes only.
        AppRun.post(server, "/v1/recipes", """{"recipes": [{"id": 911, "name": "Lemon tart", "user": {"id": 2, "name": "Ren"}},
            {"id": 912, "name": "Miso soup", "user": {"id": 2, "name": "Ren"}}, {"id": 913, "name": "Lemon cake", "user": {"id": 2, "name": "Ren"}},
            {"id": 914, "name": "Lemon curd", "user": {"id": 2, "name": "Ren"}}]}""")
        listOf(911, 912, 913).forEach { AppRun.send(server, "POST", "/v1/aggregated/clip", """{"recipe_id": $it}""") }
        val screen = AppRun.start(NavWrapperActivity.createIntent(RuntimeEnvironment.getApplication(), R.id.youTab,
            bundleOf("userId" to UserId("1")))) as FragmentActivity
        val root = screen.window.decorView
        // Miso soup is saved, so seeing it means the saved list loaded before the search starts.
        AppRun.idleUntil { "Miso soup" in AppRun.texts(screen) }

        AppRun.clickText(root, "Search your saved recipes")
        // The field is the first node with a SetText action, which appears only after the click,
        // hence the wait.
        AppRun.idleUntil { AppRun.semanticsNodes(root).any { SemanticsActions.SetText in it.config } }
        val field = AppRun.semanticsNodes(root).first { SemanticsActions.SetText in it.config }
        // A lowercase query against titles beginning "Lemon", so the expected results need a match
        // that ignores case.
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("lemon"))
        AppRun.idle()
        AppRun.semanticsNodes(root).first { SemanticsActions.OnImeAction in it.config }.config[SemanticsActions.OnImeAction].action!!.invoke()
        AppRun.idleUntil { AppRun.texts(screen).containsAll(listOf("Lemon tart", "Lemon cake")) }
        assertFalse("Miso soup" in AppRun.texts(screen) || "Lemon curd" in AppRun.texts(screen))
        // single() fails unless exactly one NavHostFragment is attached to the activity.
        val host = screen.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        assertEquals(R.id.myLibrarySearchResult, host.navController.currentDestination?.id)

        // The lowercase "lemon" now shown is the submitted query; clicking it is expected to reach
        // the history destination, which lists it.
        AppRun.clickText(root, "lemon")
        AppRun.idleUntil { host.navController.currentDestination?.id == R.id.myLibrarySearchHistory && "lemon" in AppRun.texts(screen) }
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
