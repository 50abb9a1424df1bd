/*
 * Robolectric tests that open the about settings page in NavWrapperActivity at R.id.aboutSetting
 * with empty arguments. Both tests use one StandInServer shared by the class. Each test runs
 * AppRun.startToMainScreen before opening the page. The first clicks the terms entry and checks
 * the nav destination. The second loads a FeatureFlags override through Koin before the page
 * opens, then checks the address of the activity that the status entry started.
 */
package com.torvera.android.settings

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.R
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.stubs.server.StandInServer
import com.torvera.android.ui.views.navigation.NavWrapperActivity
import featureflags.Feature
import featureflags.FeatureFlags
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 77 (settings, the nav-graph generation's pages): the about page opens the terms and policies, and, with its flag
 * on, the service status page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job77KoinSettingsTest {
    @Test
    fun opensTheTermsFromAbout() {
        AppRun.startToMainScreen()
        val screen = AppRun.start(NavWrapperActivity.createIntent(RuntimeEnvironment.getApplication(), R.id.aboutSetting, bundleOf()))
            as FragmentActivity
        AppRun.idleUntil { AppRun.texts(screen).containsAll(listOf("About this app", "Terms and policies", "Open source licenses")) }

        AppRun.clickText(screen.window.decorView, "Terms and policies")
        // The wrapper's fragment manager must hold exactly one fragment, its NavHostFragment.
        // single() throws if it holds none or more than one.
        val navController = (screen.supportFragmentManager.fragments.single() as NavHostFragment).navController
        AppRun.idleUntil { navController.currentDestination?.id == R.id.termsAndPoliciesSetting }
    }

    @Test
    fun opensTheServiceStatusFromAbout() {
        AppRun.startToMainScreen()
        // The override is loaded before the about page is created. Its FeatureFlags returns true
        // for SHOW_SERVICE_STATUS_PAGE_LINK alone, so every other feature reads as off.
        loadKoinModules(module { single { FeatureFlags { it == Feature.SHOW_SERVICE_STATUS_PAGE_LINK } } })
        val screen = AppRun.start(NavWrapperActivity.createIntent(RuntimeEnvironment.getApplication(), R.id.aboutSetting, bundleOf()))
        AppRun.idleUntil { "Service status" in AppRun.texts(screen) }

        AppRun.clickText(screen.window.decorView, "Service status")
        // The status link is not opened inside the app. The check reads the data of the next
        // activity the screen started; with safe calls, no start gives null and fails the
        // equality.
        assertEquals("https://www.status-page.example/", shadowOf(screen).nextStartedActivity?.dataString)
    }

    companion object {
        /**
         * Started once before the first test and stopped after the last. Being lateinit, it must
         * not be read before startServer runs.
         */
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
