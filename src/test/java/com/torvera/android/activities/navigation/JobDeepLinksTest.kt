package com.torvera.android.activities.navigation

import android.content.Intent
import android.net.Uri
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.activities.infra.ProductionServerSettings
import com.torvera.android.stubs.server.StandInServer
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The torvera:// and web links: a link that the launcher receives opens its screen inside the main screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class JobDeepLinksTest {

    /**
     * The intent names SplashScreenActivity explicitly, so it goes straight to that activity and
     * does not depend on matching intent filters.
     */
    private fun open(link: String) = AppRun.followToMainScreen(
        Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(RuntimeEnvironment.getApplication().packageName)
            .setClassName(RuntimeEnvironment.getApplication(), "com.torvera.android.activities.viper.splashscreen.SplashScreenActivity")
    )

    @Test
    fun torveraSchemeSearchLinkOpensTheSearchResult() {
        AppRun.startToMainScreen()
        val main = open("torvera://search/karaage")
        // Passes once any visible text contains "karaage".
        AppRun.idleUntil { AppRun.texts(main).any { "karaage" in it } }
        println("torvera://search -> ${AppRun.fragments(main.supportFragmentManager).map { it.javaClass.simpleName }}: ${AppRun.texts(main)}")
    }

    @Test
    fun webLinkOfTheServiceHostOpensItsScreen() {
        AppRun.startToMainScreen()
        // The web base URL is read from ProductionServerSettings, so the link uses the host the
        // app is set up with.
        val web = ProductionServerSettings(RuntimeEnvironment.getApplication()).torveraWebUrl
        val main = open("$web/category/list")
        AppRun.idleUntil { AppRun.fragments(main.supportFragmentManager).any { it.javaClass.simpleName == "CategoryFragment" } }
        println("web /category/list -> ${AppRun.fragments(main.supportFragmentManager).map { it.javaClass.simpleName }}: ${AppRun.texts(main)}")
    }

    @Test
    fun unknownLinkOpensTheMainScreenAsItIs() {
        AppRun.startToMainScreen()
        val main = open("torvera://nowhere/1")
        // A single idle is used here because no screen is awaited; the check below then covers
        // what exists at that moment.
        AppRun.idle()
        println("torvera://nowhere -> ${AppRun.fragments(main.supportFragmentManager).map { it.javaClass.simpleName }}")
        // Only those two fragment types are ruled out; any other fragment on the main screen is
        // allowed.
        assertTrue(AppRun.fragments(main.supportFragmentManager).none { it.javaClass.simpleName in setOf("SearchResultContainerFragment", "CategoryFragment") })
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
    }
}
