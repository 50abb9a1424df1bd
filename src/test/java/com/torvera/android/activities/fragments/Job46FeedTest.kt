/*
 * Drives the legacy feed screens by navigating the main screen's navigationController straight to
 * them, with one StandInServer per class started in the companion. Each test posts a JSON array
 * built by post and then polls idleUntil. On each pass it looks up the feed fragment's
 * recycler_view and reads its row texts until an expected body appears. The first test also lays
 * out rows one by one to find a post and click it into its detail. The third binds the progress
 * footer again by hand and then checks that a late page shows no post twice.
 */
package com.torvera.android.activities.fragments

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.activities.FeedDetailActivity
import com.torvera.android.activities.fragments.feed.FeedTabFragment
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.navigation.navigationController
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
 * Job 46, from its host (no current route opens the legacy feed): the feed tabs (`FeedTabFragment`) in the main
 * screen's container open a guest on the everyone feed (`FeedFragment`), which lists the feed items of
 * `GET /v1/feeder/public_feed_items`, newest first; tapping a post's photo opens its detail (`FeedDetailActivity`) with the post.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job46FeedTest {

    @Test
    fun everyoneFeedListsThePostsAndOpensOnesDetail() {
        AppRun.post(server, "/v1/feeder/public_feed_items", "[${post(7, "Hanako", "Miso soup for breakfast")}, ${post(8, "Taro", "My first loaf of bread")}]")
        val main = AppRun.startToMainScreen()

        main.navigationController.navigateFragment(FeedTabFragment.newInstance())

        lateinit var list: RecyclerView
        var rows = emptyList<String>()
        AppRun.idleUntil {
            val feed = AppRun.fragments(main.supportFragmentManager).filterIsInstance<FeedFragment>().firstOrNull()
            // The fragment or its view may not exist yet; returning false from the lambda makes
            // idleUntil try again instead of failing.
            list = feed?.view?.findViewById(R.id.recycler_view) ?: return@idleUntil false
            rows = AppRun.rowTexts(list)
            "Miso soup for breakfast" in rows
        }
        println("feed shows: $rows")
        assertTrue(rows.toString(), rows.containsAll(listOf("Taro", "My first loaf of bread", "Hanako")))
        // Taro is post 8, dated 2026-12-08, and Hanako is post 7, dated 2026-12-07, so newest
        // first puts Taro above Hanako.
        assertTrue(rows.toString(), rows.indexOf("Taro") < rows.indexOf("Hanako"))

        // Scrolls to a position, then forces a measure and layout at least as tall as the root
        // view, so a holder for that position gets bound even if the list has never been laid out
        // at full size.
        fun rowAt(position: Int): View? {
            list.scrollToPosition(position)
            val height = maxOf(list.height, list.rootView.height)
            // Or-ing a size with EXACTLY builds a measure spec because the mode sits in the high
            // bits and the size in the low bits.
            list.measure(list.width or View.MeasureSpec.EXACTLY, height or View.MeasureSpec.EXACTLY)
            list.layout(list.left, list.top, list.right, list.top + height)
            AppRun.idle()
            return list.findViewHolderForAdapterPosition(position)?.itemView
        }
        // Positions are tried lazily in order, so layout stops at the first row whose texts
        // include Taro.
        val taro = (0 until list.adapter!!.itemCount).asSequence().mapNotNull(::rowAt).first { "Taro" in AppRun.texts(it) }
        taro.findViewById<View>(R.id.overlay).performClick()
        val detail = AppRun.nextStarted()
        assertEquals(FeedDetailActivity::class.java, detail.javaClass)
        val detailRows = detail.findViewById<RecyclerView>(R.id.recycler_view)
        var shown = emptyList<String>()
        AppRun.idleUntil { shown = AppRun.rowTexts(detailRows); "My first loaf of bread" in shown }
        println("detail shows: $shown")
        assertTrue(shown.toString(), "Taro" in shown)
    }

    @Test
    fun followingFeedListsItsPostsWhenTheInsertItemsFail() {
        // Only this feed_items reply is posted in this test, and the single post must still be
        // listed.
        AppRun.post(server, "/v1/feeder/feed_items/", "[${post(5, "Jiro", "Grilled fish tonight")}]")
        val main = AppRun.startToMainScreen()

        main.navigationController.navigateFragment(FollowingUsersFeedFragment.newInstance())

        var rows = emptyList<String>()
        AppRun.idleUntil {
            val feed = AppRun.fragments(main.supportFragmentManager).filterIsInstance<FollowingUsersFeedFragment>().firstOrNull()
            rows = AppRun.rowTexts(feed?.view?.findViewById(R.id.recycler_view) ?: return@idleUntil false)
            "Grilled fish tonight" in rows
        }
        assertTrue(rows.toString(), "Jiro" in rows)
    }

    @Test
    fun progressFooterBoundAgainWhileTheNextPageLoadsAddsThatPageOnce() {
        // Posts ids 1 to 14 without 9, whose id % 9 of 0 would give day 00, leaving 13 posts; id
        // 10 is dated 2026-12-01 and id 14 is dated 2026-12-05.
        AppRun.post(server, "/v1/feeder/public_feed_items", (1L..14L).filter { it % 9 != 0L }.joinToString(", ", "[", "]") { post(it, "Cook $it", "Dish number $it") })
        val main = AppRun.startToMainScreen()

        main.navigationController.navigateFragment(FeedTabFragment.newInstance())

        lateinit var list: RecyclerView
        AppRun.idleUntil {
            val feed = AppRun.fragments(main.supportFragmentManager).filterIsInstance<FeedFragment>().firstOrNull()
            list = feed?.view?.findViewById(R.id.recycler_view) ?: return@idleUntil false
            (list.adapter?.itemCount ?: 0) > 12
        }
        // The progress footer is bound twice more before the next page has been handled.
        val adapter = list.adapter!!
        // The wait above needed more than 12 items; the footer is taken to be the last adapter
        // position.
        val footer = adapter.itemCount - 1
        // Each repeat creates a fresh holder of the footer's view type and binds it at that
        // position, giving two extra binds while the next page is pending; if each bind added the
        // page, its items would appear more than once.
        repeat(2) { adapter.bindViewHolder(adapter.createViewHolder(list, adapter.getItemViewType(footer)), footer) }

        var rows = emptyList<String>()
        // Dish number 1 is waited for before its rows are counted.
        AppRun.idleUntil { rows = AppRun.rowTexts(list); "Dish number 1" in rows }
        // The half-second sleep lets any extra page asked for by the repeated binds arrive before
        // the rows are read again.
        Thread.sleep(500)
        rows = AppRun.rowTexts(list)
        // Exactly one row must read Dish number 1; a count of two would mean a page was added
        // twice.
        assertEquals(rows.toString(), 1, rows.count { it == "Dish number 1" })
    }

    /**
     * created uses id % 9 as the day, so id 7 gives 2026-12-07 and id 14 gives 2026-12-05; the
     * user id is id + 100, and media holds three empty strings.
     */
    private fun post(id: Long, name: String, body: String) = """{"type": "easy_posts", "id": $id, "created": "2026-12-0${id % 9}T09:00:00+09:00",
        "user": {"id": ${id + 100}, "name": "$name"}, "body": "$body", "liked_count": 0, "comments_count": 0,
        "media": {"original": "", "thumbnail": "", "custom": ""}, "comment_available": true}"""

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
