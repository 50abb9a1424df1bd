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
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Job 16 (the nav-graph search suggestions): what is typed in the search bar shows the server's search words that hold
 * it; a tapped one opens its results, the server's recipes for it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job16KoinSearchSuggestionsTest {
    @Test
    fun typedWordsShowTheServersSuggestionsAndATappedOneOpensItsResults() {
        AppRun.post(server, "/v1/search_words", """{"result": [{"value": "miso soup"}, {"value": "miso ramen"}, {"value": "curry"}]}""")
        AppRun.post(server, "/v1/recipes", """{"recipes": [${recipe(831, "miso soup")}, ${recipe(832, "miso ramen")}]}""")
        val screen = AppRun.start(NavWrapperActivity.createIntent(RuntimeEnvironment.getApplication(), R.id.searchSuggestions, bundleOf()))
        AppRun.idleUntil { "Search recipes" in AppRun.texts(screen) }

        AppRun.semanticsNodes(screen.window.decorView).first { SemanticsActions.SetText in it.config }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("miso"))
        val suggestions = screen.findViewById<RecyclerView>(R.id.recipeSuggestionsRecyclerView)
        AppRun.idleUntil { AppRun.rowTexts(suggestions) == listOf("miso soup", "miso ramen") }

        suggestions.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        AppRun.idleUntil { AppRun.texts(screen).containsAll(listOf("miso ramen: 1 recipes", "miso ramen")) }
    }

    companion object {
        private lateinit var server: StandInServer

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
