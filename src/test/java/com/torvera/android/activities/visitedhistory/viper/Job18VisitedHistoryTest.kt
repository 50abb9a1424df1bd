package com.torvera.android.activities.visitedhistory.viper

import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.R
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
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

/** Job 18: a recipe that the user opened is recorded, and the side menu's "Recently viewed" lists it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job18VisitedHistoryTest {
    @Test
    fun anOpenedRecipeIsListedUnderRecentlyViewed() {
        AppRun.post(server, "/v1/recipes", """{"recipes": [$TART]}""")
        val main = AppRun.startToMainScreen()
        main.findViewById<View>(R.id.recipe_search_container).performClick()
        val searchIntent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val search = AppRun.start(searchIntent)
        search.findViewById<SearchView>(R.id.edit_search).setQuery("tart", true)
        AppRun.idleUntil { search.isFinishing }
        shadowOf(main).receiveResult(searchIntent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        AppRun.idleUntil { "Lemon tart" in AppRun.texts(main) }
        AppRun.tapText(main.window.decorView, "Lemon tart")
        AppRun.idleUntil { "Lemon curd" in AppRun.texts(main) }

        AppRun.tapSideMenu(main, "Recently viewed")
        var shown = emptyList<String>()
        AppRun.idleUntil {
            val history = fragments(main.supportFragmentManager).filterIsInstance<VisitedHistoryFragment>().firstOrNull()
            // The history is a lazy list: its rows are composed when it is measured.
            shown = history?.view?.let { settle(it); AppRun.texts(it) }.orEmpty()
            "Lemon tart" in shown
        }
        println("visited history shows: $shown")
        assertTrue("Lemon tart" in shown && shown.any { "Aoi" in it })
    }

    private fun settle(view: View) {
        if (view is androidx.compose.ui.platform.ViewRootForTest) view.measureAndLayoutForTest()
        if (view is android.view.ViewGroup) (0 until view.childCount).forEach { settle(view.getChildAt(it)) }
    }

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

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

        private const val TART = """{"id": 7101, "name": "Lemon tart", "description": "Sharp and sweet",
            "user": {"id": 901, "name": "Aoi"}, "serving": "6 pieces", "is_bookmarked": false,
            "ingredients": [{"name": "Lemon curd", "canonical_name": "lemon curd", "quantity": "200 g"}],
            "steps": [{"description": "Fill the crust."}], "stats": {"feedback_count": 1, "feedback_users_count": 1},
            "published_at": "2026-01-10T10:00:00+09:00[Asia/Tokyo]", "updated_at": "2026-01-11T10:00:00+09:00[Asia/Tokyo]"}"""
    }
}
