/*
 * Drives the running app under Robolectric to the premium landing page in two ways: by tapping the
 * side menu's Join Premium entry, which starts GooglePlaySubscriptionWebViewActivity, and by
 * pushing GooglePlaySubscriptionWebViewContainerFragment through the navigation controller and
 * then handing a recipe link to its WebView's client. Both tests find the WebView by walking the
 * view tree with webViewIn. They wait until Robolectric's WebView shadow records a loaded URL
 * before checking anything. One StandInServer, started before the class and stopped after it,
 * serves both tests.
 */
package com.torvera.android.activities.viper.googleplaysubs

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.R
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.activities.infra.ProductionServerSettings
import com.torvera.android.activities.navigation.navigationController
import com.torvera.android.activities.puree.logger.KombuLogger
import com.torvera.android.stubs.server.StandInServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 59: the side menu's Join Premium opens the premium landing page (a guest on an unpaid billing stand-in). */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job59PremiumLandingTest {
    @Test
    fun joinPremiumInTheSideMenuOpensThePremiumLandingPage() {
        val main = AppRun.startToMainScreen()
        // The drawer opens without animation, so the side menu's rows are laid out after a single
        // idle and before the tap looks for the Join Premium text.
        main.findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(GravityCompat.START, false)
        AppRun.idle()

        AppRun.tapText(main.findViewById(R.id.side_menu_recycler_view), main.getString(R.string.menu_title_ps_regist))
        // Tapping the entry starts a new activity rather than a fragment, and the cast fails the
        // test if any other activity was started.
        val landing = AppRun.nextStarted() as GooglePlaySubscriptionWebViewActivity

        assertEquals(main.getString(R.string.google_play_subscription_web_view_activity_title), landing.supportActionBar?.title)
        val webView = webViewIn(landing.window.decorView)
        // The page loads asynchronously, so the URL is polled for rather than read at once. The
        // check asks only for an http or https address, not a fixed path.
        AppRun.idleUntil { shadowOf(webView).lastLoadedUrl != null }
        println("premium page loads: ${shadowOf(webView).lastLoadedUrl}")
        assertTrue(shadowOf(webView).lastLoadedUrl.startsWith("http"))
    }

    @Test
    fun aRecipeLinkOnTheLandingPageInTheMainScreenOpensTheRecipe() {
        val main = AppRun.startToMainScreen()
        val web = ProductionServerSettings(main).torveraWebUrl
        val kombuContext = KombuLogger.KombuContext(
            KombuLogger.KombuContext.ReferenceSource.WebView(KombuLogger.KombuContext.ReferenceSource.WebView.Position.UNKNOWN),
            KombuLogger.KombuContext.AppealLabel.Unknown
        )
        // The container is given the premium path under the web URL that ProductionServerSettings
        // reports, so the landing fragment loads a page from that address.
        main.navigationController.navigateFragment(GooglePlaySubscriptionWebViewContainerFragment.newInstance(Uri.parse("$web/premium"), kombuContext))
        lateinit var webView: WebView
        // The landing fragment and its WebView exist only after the fragment transactions run, so
        // each poll looks them up afresh and answers false while either is missing. webViewIn
        // throws while no WebView exists, and runCatching turns that into null.
        AppRun.idleUntil {
            val landing = AppRun.fragments(main.supportFragmentManager).filterIsInstance<PsLandingPageWebViewFragment>().firstOrNull()
            webView = landing?.view?.let { runCatching { webViewIn(it) }.getOrNull() } ?: return@idleUntil false
            shadowOf(webView).lastLoadedUrl != null
        }

        // Calling the client directly imitates a tap on a link inside the page. A recipe URL under
        // the same web address must be handled by the app itself, which then shows
        // RecipeDetailFragment.
        webView.webViewClient.shouldOverrideUrlLoading(webView, "$web/recipe/42")
        AppRun.idle()
        val shown = AppRun.fragments(main.supportFragmentManager).map { it.javaClass.simpleName }
        println("after the recipe link: $shown")
        assertTrue(shown.toString(), "RecipeDetailFragment" in shown)
    }

    /**
     * Depth-first search for the first WebView under a view: a ViewGroup tries its children in
     * order and skips any whose subtree throws. firstNotNullOf throws when no child yields one, so
     * a miss always ends in an exception, which callers either let fail the test or catch.
     */
    private fun webViewIn(view: View): WebView = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOf { runCatching { webViewIn(view.getChildAt(it)) }.getOrNull() }
        else -> error("no web view")
    }

    companion object {
        private lateinit var server: StandInServer

        // Before the Application is created: ProductionServerSettings reads the server's address then.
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
