package com.torvera.android.activities.viper.bottomtabs

import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.activities.kiroku.viper.top.KirokuTopFragment
import com.torvera.android.activities.myfolder.viper.myfolder.MyfolderFragment
import com.torvera.android.activities.navigation.navigationController
import com.torvera.android.activities.trend.viper.top.TrendContentsFragment
import com.torvera.android.stubs.server.StandInServer
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The older tab set's containers, from their host (the current main screen has no tab for them): each, opened in the
 * main screen's container, shows its tab's root screen, which the injected root-fragment factory builds.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class TabContentsContainersTest {
    @Test
    fun eachContainerShowsItsTabsRootScreen() {
        // startToMainScreen returns the main activity, whose navigation controller does the
        // navigating below.
        val main = AppRun.startToMainScreen()
        // Each container is paired with the class of the root fragment it should hold.
        mapOf(
            TrendTabContentsContainerFragment.newInstance() to TrendContentsFragment::class.java,
            KirokuTabContentsContainerFragment.newInstance() to KirokuTopFragment::class.java,
            HozonTabContentsContainerFragment.newInstance() to MyfolderFragment::class.java,
        ).forEach { (container, root) ->
            main.navigationController.navigateFragment(container)
            // The root is added asynchronously, so the test idles until a child of that class has
            // a view that is actually shown, not just attached.
            AppRun.idleUntil { container.childFragmentManager.fragments.any { root.isInstance(it) && it.view?.isShown == true } }
        }
    }

    companion object {
        /**
         * lateinit because class setup assigns it before any test runs.
         */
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
