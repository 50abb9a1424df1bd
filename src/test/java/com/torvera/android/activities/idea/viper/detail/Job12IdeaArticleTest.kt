package com.torvera.android.activities.idea.viper.detail

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.idea.viper.list.IdeaListFragment
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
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
 * Job 12: an idea article's link opens the article (IdeaDetailFragment) with its category, title, lede, headings and
 * paragraphs as the server keeps them; the ideas list (IdeaListFragment, which no current route opens: hosted in the
 * main screen) shows the server's articles, page by page as it is scrolled through, each once, and a tapped one opens its
 * article.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job12IdeaArticleTest {
    @Test
    fun theArticleLinkOpensTheArticleWithItsBlocks() {
        // Id 41 matches the id in the link on the next line.
        AppRun.post(server, "/v1/app_home/deau_articles/41", ARTICLE)
        // link() builds an ACTION_VIEW intent aimed at the launcher; followToMainScreen then
        // follows each activity that gets started until it reaches the main screen.
        val main = AppRun.followToMainScreen(AppRun.link("torvera://idea_articles/41"))
        AppRun.idleUntil { "Five quick breakfasts" in AppRun.texts(main) }
        // The lower blocks may not be laid out in the first frame, so the contents list is
        // scrolled to its last block before its texts are read.
        val shown = AppRun.texts(main) + scrolledToEnd(main.findViewById(com.torvera.android.activities.idea.R.id.contents))
        println("idea article shows: $shown")
        assertTrue(shown.containsAll(listOf("Morning", "Mornings are short.", "Rice balls", "Wrap them the night before.")))
    }

    @Test
    fun theIdeaListShowsTheArticlesAndATapOpensOne() {
        AppRun.post(server, "/v1/app_home/deau_articles/41", ARTICLE)
        AppRun.post(server, "/v1/aggregated/android_home/idea_contents", IDEA_CONTENTS)
        val main = AppRun.startToMainScreen()
        // commitNow attaches the fragment right away, before the wait begins.
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, IdeaListFragment()).commitNow()
        AppRun.idleUntil { AppRun.texts(main).containsAll(listOf("Five quick breakfasts", "Soup for cold nights")) }

        val list = main.findViewById<RecyclerView>(com.torvera.android.activities.idea.R.id.recycler_view)
        list.getChildAt(0).findViewById<View>(com.torvera.android.activities.idea.R.id.storyMediaView).performClick()
        // The article counts as open once its last paragraph can be read.
        AppRun.idleUntil { "Wrap them the night before." in scrolledToEnd(main.findViewById(com.torvera.android.activities.idea.R.id.contents)) }

        val rows = listOf("Five quick breakfasts", "Soup for cold nights") + MORE
        // rowTexts scrolls to each position in turn. Reaching the end of the rows loaded so far
        // makes the list ask for the next page, until all of MORE is present.
        AppRun.idleUntil { AppRun.rowTexts(list).containsAll(MORE) }
        // This gives about a second of idling, so an extra page that arrives late would still show
        // up in the check below.
        repeat(20) { Thread.sleep(50); AppRun.idle() } // a page asked for after the last would come in now
        // Filtering to the known titles compares both order and count, so a repeated or reordered
        // article fails the check.
        assertEquals(rows, AppRun.rowTexts(list).filter { it in rows })
    }

    /** The texts of the article's blocks scrolled to its last one, as a reader scrolls down past its picture. */
    private fun scrolledToEnd(contents: RecyclerView): List<String> {
        // With no adapter the position is 0; otherwise it is the last block.
        contents.scrollToPosition((contents.adapter?.itemCount ?: 1) - 1)
        // Robolectric draws no frames, so the list is measured and laid out by hand after the
        // scroll, as AppRun.rowTexts does.
        contents.measure(contents.width or View.MeasureSpec.EXACTLY, contents.height or View.MeasureSpec.EXACTLY)
        contents.layout(contents.left, contents.top, contents.right, contents.bottom)
        return AppRun.texts(contents)
    }

    /**
     * Both tests share one server, which is started before the first test and stopped after the
     * last.
     */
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
        /**
         * The category text and the three blocks (lede, heading and paragraph) are what the first
         * test looks for.
         */
        private const val ARTICLE = """{"id": 41, "type": "image", "title": "Five quick breakfasts",
            "category": {"text": "Morning", "color": {"hex": "#ff8800", "rgba": {"r": 255, "g": 136, "b": 0, "a": 1}}},
            "image": {"id": 5, "url": "https://images.example/5.jpg", "photo_saved_at": null}, "video": null,
            "published_at": "2026-01-10T10:00:00+09:00",
            "contents": [{"type": "lede", "text": "Mornings are short."}, {"type": "heading", "level": 2, "text": "Rice balls"},
                {"type": "paragraph", "text": "Wrap them the night before."}]}"""
        /** More articles than the server's first page holds (10 a page). */
        private val MORE = (43..51).map { "Idea $it" }

        /**
         * Each list entry gets the title "Idea $id", which matches the texts in MORE.
         */
        private fun article(id: Int) = """{"layout_type": "article_with_image", "body": {"id": $id, "title": "Idea $id", "category": null,
            "image": {"id": $id, "url": "https://images.example/$id.jpg", "photo_saved_at": "2026-01-12T10:00:00+09:00"}, "published_at": "2026-01-12T10:00:00+09:00"}}"""

        /**
         * The entries are 41, 42 and 43 to 51, eleven in all, with an empty next_page_token.
         */
        private val IDEA_CONTENTS = """{"next_page_token": "", "contents": [
            {"layout_type": "article_with_image", "body": {"id": 41, "title": "Five quick breakfasts", "category": null,
                "image": {"id": 5, "url": "https://images.example/5.jpg", "photo_saved_at": "2026-01-10T10:00:00+09:00"},
                "published_at": "2026-01-10T10:00:00+09:00"}},
            {"layout_type": "article_with_image", "body": {"id": 42, "title": "Soup for cold nights", "category": null,
                "image": {"id": 6, "url": "https://images.example/6.jpg", "photo_saved_at": "2026-01-11T10:00:00+09:00"},
                "published_at": "2026-01-11T10:00:00+09:00"}}, ${(43..51).joinToString { article(it) }}]}"""
    }
}
