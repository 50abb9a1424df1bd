package com.torvera.android.activities.fragments

import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.fragments.articlelist.ArticleListFragment
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.stubs.server.StandInServer
import org.json.JSONArray
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 10: the torvera://news link opens the news list with the articles from the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job10NewsTest {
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

    @Test
    fun newsLinkShowsTheArticles() {
        AppRun.post(server, "/v1/articles", JSONArray().put(article(1, "Spring menus", "Season"))
            .put(article(2, "Ten-minute lunches", "Tips")).toString())
        AppRun.startToMainScreen()

        val main = AppRun.followToMainScreen(AppRun.link("torvera://news"))

        AppRun.idleUntil { AppRun.fragments(main.supportFragmentManager).any { it is ArticleListFragment && it.view != null } }
        val news = AppRun.fragments(main.supportFragmentManager).filterIsInstance<ArticleListFragment>().single()
        AppRun.idleUntil { "Ten-minute lunches" in AppRun.texts(news.requireView()) }
        val shown = AppRun.texts(news.requireView())
        assertTrue(shown.toString(), shown.containsAll(listOf("Spring menus", "Ten-minute lunches")))
        assertTrue(shown.toString(), shown.any { it.endsWith(" Tips") })
    }

    private fun article(id: Long, title: String, category: String) = JSONObject().put("id", id).put("title", title)
        .put("url", "https://example.invalid/articles/$id").put("description", "$title in short").put("category", category)
        .put("published", "2024-04-0${id}T09:00:00+09:00").put("media", JSONObject.NULL)
}
