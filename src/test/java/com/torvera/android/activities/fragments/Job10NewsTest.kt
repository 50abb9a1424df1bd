/*
 * Exercises the news link twice against a shared StandInServer: once straight through, and once
 * with the list paused and resumed right after its view is created. Each test posts the articles
 * reply, starts the app and follows the link to the main screen. It then polls until an
 * ArticleListFragment has a view and its texts include a posted title. onNewsViewCreated installs
 * the pause and resume hook before the link is followed, by watching each activity created
 * afterwards and each fragment in it, nested ones included. article fills the fields each item
 * carries and derives url, description and published date from the id and title.
 */
package com.torvera.android.activities.fragments

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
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
import org.robolectric.RuntimeEnvironment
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
        // The category is checked by suffix, so any row text ending in a space and Tips passes,
        // whatever comes before it.
        assertTrue(shown.toString(), shown.any { it.endsWith(" Tips") })
    }

    @Test
    fun newsLeftWhileLoadingShowsTheArticlesWhenBack() {
        AppRun.post(server, "/v1/articles", JSONArray().put(article(3, "Winter stews", "Season")).toString())
        AppRun.startToMainScreen()
        // The user leaves the list (it pauses) as soon as its first request has gone out, and comes back to it.
        onNewsViewCreated { news ->
            news.parentFragmentManager.beginTransaction().setMaxLifecycle(news, Lifecycle.State.STARTED).commitNow()
            // Raising the max state back to RESUMED resumes the fragment again in the same turn;
            // commitNow applies each change at once instead of queueing it.
            news.parentFragmentManager.beginTransaction().setMaxLifecycle(news, Lifecycle.State.RESUMED).commitNow()
        }

        // The hook must already be registered here, because lifecycle callbacks see only
        // activities created after registration.
        val main = AppRun.followToMainScreen(AppRun.link("torvera://news"))

        AppRun.idleUntil { AppRun.fragments(main.supportFragmentManager).any { it is ArticleListFragment && it.view != null } }
        val news = AppRun.fragments(main.supportFragmentManager).filterIsInstance<ArticleListFragment>().single()
        // Passing means the articles still reach the list after the pause and resume; if the load
        // were dropped while paused, this wait would not be met.
        AppRun.idleUntil { "Winter stews" in AppRun.texts(news.requireView()) }
    }

    /** Runs [action] on the main thread right after a news list's view is created (its first request made). */
    private fun onNewsViewCreated(action: (ArticleListFragment) -> Unit) {
        // Registered on the application so that the activity opened by the followed link is seen;
        // only onActivityCreated does work, and the other six overrides are empty.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            // The true passed with the fragment callbacks makes them fire for child fragments too,
            // so a nested ArticleListFragment is also caught.
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                (activity as? FragmentActivity)?.supportFragmentManager?.registerFragmentLifecycleCallbacks(
                    object : FragmentManager.FragmentLifecycleCallbacks() {
                        override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                            // The action is posted to the main looper instead of run inside the
                            // callback, so its lifecycle transactions run after the fragment
                            // manager finishes the current view-creation step, not during it.
                            if (f is ArticleListFragment) Handler(Looper.getMainLooper()).post { action(f) }
                        }
                    }, true)
            }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    /**
     * published is 2024-04-0 followed by the id, so ids 1 to 9 give a one-digit day; id 3 gives
     * 2024-04-03T09:00:00+09:00 and the URL path ends in /articles/3.
     */
    private fun article(id: Long, title: String, category: String) = JSONObject().put("id", id).put("title", title)
        .put("url", "https://example.invalid/articles/$id").put("description", "$title in short").put("category", category)
        .put("published", "2024-04-0${id}T09:00:00+09:00").put("media", JSONObject.NULL)
}
