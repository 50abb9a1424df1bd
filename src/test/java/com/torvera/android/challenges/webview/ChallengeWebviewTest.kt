/*
 * Opens the challenge web view destination directly in NavWrapperActivity with a URL, an id and a
 * title, and finds its only WebView. It feeds URLs to the client's request-based
 * shouldOverrideUrlLoading as if they were tapped links. After a link to a page under the same
 * challenge, the nav destination must stay the same. A recipe link must move the nav controller to
 * the recipe view fragment.
 */
package com.torvera.android.challenges.webview

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.R
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.stubs.server.StandInServer
import com.torvera.android.ui.views.navigation.NavWrapperActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A challenge's web page (no job row names the challenges): a link to another page is followed there; one to a recipe opens its page in the app. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class ChallengeWebviewTest {
    /**
     * Describes a plain link tap: a main-frame GET with a user gesture, no redirect and no
     * headers. The client's return value is passed back, but the test never checks it.
     */
    private fun tapLink(page: WebView, url: String) = shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    })

    @Test
    fun aRecipeLinkOpensTheRecipePage() {
        AppRun.startToMainScreen()
        val host = AppRun.start(NavWrapperActivity.createIntent(RuntimeEnvironment.getApplication(), R.id.challengeWebview,
            bundleOf("url" to "https://example.test/challenges/7", "challengeId" to "7", "title" to "Winter soups"))) as FragmentActivity
        val navHost = host.supportFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment
        // Walks the single child fragment's view tree level by level. Each step gathers the
        // children of that level's ViewGroups, and the sequence ends at the first level with none.
        // single() then requires exactly one WebView in the whole tree.
        val page = generateSequence(listOf(navHost.childFragmentManager.fragments.single().requireView())) { level ->
            level.filterIsInstance<android.view.ViewGroup>().flatMap { group -> (0 until group.childCount).map(group::getChildAt) }.takeIf { it.isNotEmpty() }
        }.flatten().filterIsInstance<WebView>().single()
        // Waits for the url argument to be loaded and for the title argument to appear in the
        // host's texts.
        AppRun.idleUntil { shadowOf(page).lastLoadedUrl == "https://example.test/challenges/7" && "Winter soups" in AppRun.texts(host) }

        tapLink(page, "https://example.test/challenges/7/rules")
        AppRun.idle()
        // After the rules link, the nav destination is unchanged.
        assertEquals(R.id.challengeWebview, navHost.navController.currentDestination?.id)
        tapLink(page, "https://example.test/recipes/31")
        // The recipe link is handled by navigating inside the same nav host rather than by
        // starting an activity.
        AppRun.idleUntil { navHost.navController.currentDestination?.id == R.id.recipeViewFragment }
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
