package com.torvera.android.activities.idea.viper.top

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.activities.navigation.navigationController
import com.torvera.android.activities.viper.bottomtabs.IdeaTabContentsContainerFragment
import com.torvera.android.stubs.server.StandInServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 12, the ideas top: the older tab set's Idea container (no current route: opened in the main screen's container,
 * as the other older containers are), injected through dagger-android, shows the ideas top with the server's header
 * and articles, page by page as the list shows them, the header and each article once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job12IdeaTopTest {
    @Test
    fun theIdeaTabShowsTheServersIdeasTop() {
        AppRun.post(server, "/v1/aggregated/android_home/idea_contents", IDEA_CONTENTS)
        val main = AppRun.startToMainScreen()
        val container = IdeaTabContentsContainerFragment()
        main.navigationController.navigateFragment(container)
        AppRun.idleUntil { container.childFragmentManager.fragments.any { it is IdeaTopFragment && it.view?.isShown == true } }
        AppRun.idleUntil { AppRun.texts(main).containsAll(listOf("This week's ideas", "Five quick breakfasts", "Soup for cold nights")) }
        val shown = AppRun.texts(main)
        println("ideas top shows: $shown")
        assertTrue("Morning" in shown)

        // The shown rows ask for the next page while it is near (the list's prefetch distance): every page comes in, the
        // last one empty, and the list holds the header and each article once.
        val top = container.childFragmentManager.fragments.first { it is IdeaTopFragment }
        val list = top.requireView().findViewById<RecyclerView>(com.torvera.android.activities.idea.R.id.contents)
        val rows = (list.adapter as ConcatAdapter).adapters.first() as PagedListAdapter<*, *>
        fun titles() = rows.currentList.orEmpty().map { (it as? IdeaTopContract.Content.Article)?.title ?: (it as? IdeaTopContract.Content.ArticleHeader)?.text }
        AppRun.idleUntil { titles().containsAll(MORE) }
        repeat(20) { Thread.sleep(50); AppRun.idle() } // a page asked for after the last would come in now
        assertEquals(listOf("This week's ideas", "Five quick breakfasts", "Soup for cold nights") + MORE, titles())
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

        /** More articles than the server's first page holds (10 a page). */
        private val MORE = (43..51).map { "Idea $it" }

        private fun article(id: Int) = """{"layout_type": "article_with_image", "body": {"id": $id, "title": "Idea $id", "category": null,
            "image": {"id": $id, "url": "https://images.example/$id.jpg", "photo_saved_at": "2026-01-12T10:00:00+09:00"}, "published_at": "2026-01-12T10:00:00+09:00"}}"""

        private val IDEA_CONTENTS = """{"next_page_token": "", "contents": [
            {"layout_type": "article_header", "body": {"text": "This week's ideas"}},
            {"layout_type": "article_with_image", "body": {"id": 41, "title": "Five quick breakfasts",
                "category": {"text": "Morning", "color": {"hex": "#ff8800", "rgba": {"r": 255, "g": 136, "b": 0, "a": 1}}},
                "image": {"id": 5, "url": "https://images.example/5.jpg", "photo_saved_at": "2026-01-10T10:00:00+09:00"},
                "published_at": "2026-01-10T10:00:00+09:00"}},
            {"layout_type": "article_with_image", "body": {"id": 42, "title": "Soup for cold nights", "category": null,
                "image": {"id": 6, "url": "https://images.example/6.jpg", "photo_saved_at": "2026-01-11T10:00:00+09:00"},
                "published_at": "2026-01-11T10:00:00+09:00"}}, ${(43..51).joinToString { article(it) }}]}"""
    }
}
