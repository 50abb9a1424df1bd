/*
 * Drives the Compose search bar of the suggestions screen through semantics actions. SetText types
 * a query and OnImeAction submits it, as the keyboard's action key would. Suggestions come from
 * the StandInServer's search words and results come from its recipes, and both are posted before
 * the screen starts. The second test then reads the Room search history back through the generated
 * singleton component, to check that the submitted query was kept.
 */
package com.torvera.android.search.tab.suggestions

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.R
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.stubs.server.StandInServer
import com.torvera.android.ui.views.navigation.NavWrapperActivity
import com.torvera.android.activities.DaggerProductionTorveraApplication_HiltComponents_SingletonC.SingletonCImpl
import com.torvera.android.activities.datastore.searchhistory.RoomSearchHistoryDataStore
import com.torvera.android.activities.datastore.searchhistory.SearchHistoryDatabase
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Job 16 (the nav-graph search suggestions): what is typed in the search bar shows the server's search words that hold
 * it; a tapped one opens its results, the server's recipes for it; a query submitted is kept in the search history and searched.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job16KoinSearchSuggestionsTest {
    @Test
    fun typedWordsShowTheServersSuggestionsAndATappedOneOpensItsResults() {
        // Posts three words, two of them holding "miso". Typing "miso" must leave curry out and
        // keep the server's order.
        AppRun.post(server, "/v1/search_words", """{"result": [{"value": "miso soup"}, {"value": "miso ramen"}, {"value": "curry"}]}""")
        AppRun.post(server, "/v1/recipes", """{"recipes": [${recipe(831, "miso soup")}, ${recipe(832, "miso ramen")}]}""")
        val screen = AppRun.start(NavWrapperActivity.createIntent(RuntimeEnvironment.getApplication(), R.id.searchSuggestions, bundleOf()))
        // Waiting for the bar's hint text makes sure the Compose tree exists before its semantics
        // nodes are searched.
        AppRun.idleUntil { "Search recipes" in AppRun.texts(screen) }

        // The first node with a SetText action is taken as the search field. Invoking that action
        // sets the text without any key events.
        AppRun.semanticsNodes(screen.window.decorView).first { SemanticsActions.SetText in it.config }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("miso"))
        val suggestions = screen.findViewById<RecyclerView>(R.id.recipeSuggestionsRecyclerView)
        AppRun.idleUntil { AppRun.rowTexts(suggestions) == listOf("miso soup", "miso ramen") }

        // Position 1 is "miso ramen". Of the two posted recipes, only the one with that name holds
        // the whole phrase, hence the count of "1 recipes".
        suggestions.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        AppRun.idleUntil { AppRun.texts(screen).containsAll(listOf("miso ramen: 1 recipes", "miso ramen")) }
    }

    @Test
    fun aSubmittedQueryIsKeptAndSearched() {
        AppRun.post(server, "/v1/recipes", """{"recipes": [${recipe(851, "udon soup")}, ${recipe(852, "cold udon")}, ${recipe(853, "rice")}]}""")
        val screen = AppRun.start(NavWrapperActivity.createIntent(RuntimeEnvironment.getApplication(), R.id.searchSuggestions, bundleOf()))
        AppRun.idleUntil { "Search recipes" in AppRun.texts(screen) }
        val field = AppRun.semanticsNodes(screen.window.decorView).first { SemanticsActions.SetText in it.config }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("udon"))
        // Idles so the text set above is applied before the submit action runs.
        AppRun.idle()
        // Invokes the first node's OnImeAction, which stands in for pressing the keyboard's action
        // key.
        AppRun.semanticsNodes(screen.window.decorView).first { SemanticsActions.OnImeAction in it.config }
            .config[SemanticsActions.OnImeAction].action!!.invoke()
        // "udon soup" and "cold udon" hold "udon" and "rice" does not, so the header counts 2.
        AppRun.idleUntil { "udon: 2 recipes" in AppRun.texts(screen) }

        val application = RuntimeEnvironment.getApplication() as ProductionTorveraApplication
        val database = SingletonCImpl.accessSearchHistoryDatabaseProvider(application.generatedComponent() as SingletonCImpl).get()
        // fetchAll must return exactly one row, so the submitted query is kept once and nothing
        // else is in the history.
        assertEquals(listOf("udon"), runBlocking { RoomSearchHistoryDataStore(database as SearchHistoryDatabase).fetchAll() }.map { it.keyword })
    }

    companion object {
        private lateinit var server: StandInServer

        /**
         * Builds a recipe item with stats, in the same form as the results tests use, so a results
         * load succeeds with it.
         */
        private fun recipe(id: Long, name: String) = """{"id": $id, "name": "$name", "description": null, "user": {"id": 901, "name": "Aoi"},
            "serving": null, "is_bookmarked": false, "ingredients": [], "stats": {"feedback_count": 0, "feedback_users_count": 0}}"""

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
