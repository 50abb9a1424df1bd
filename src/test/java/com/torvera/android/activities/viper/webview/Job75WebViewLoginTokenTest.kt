package com.torvera.android.activities.viper.webview

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.stubs.server.StandInServer
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 75: a web page opened in the app (the side menu's Help) is loaded through a one-time login token that the
 * server issued for it, so the signed-in user is signed in on the web too.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job75WebViewLoginTokenTest {
    @Test
    fun helpOpensThroughALoginToken() {
        val main = AppRun.startToMainScreen()

        AppRun.tapSideMenu(main, "Help")

        AppRun.idleUntil { loadedWebView(main.window.decorView) != null }
        val loaded = shadowOf(loadedWebView(main.window.decorView)).lastLoadedUrl
        println("the web view loaded $loaded")
        assertTrue(loaded.startsWith("https://service.example/login_tokens/"))
    }

    companion object {
        private lateinit var server: StandInServer

        /** The web view on the screen that has loaded a page (other screens' web views may sit behind it). */
        fun loadedWebView(view: View): WebView? = when (view) {
            is WebView -> view.takeIf { shadowOf(it).lastLoadedUrl != null }
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { loadedWebView(view.getChildAt(it)) }
            else -> null
        }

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
