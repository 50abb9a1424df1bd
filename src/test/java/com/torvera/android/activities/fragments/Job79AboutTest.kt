/*
 * Follows Settings into the about page, then checks the licences link and the legacy licences
 * activity in one test against a shared StandInServer. Before each action, idleUntil waits for the
 * view or fragment that the step needs. The launched licences screen is read from the
 * application's shadow. LicensesActivity is started directly from an explicit intent and checked
 * through its WebView's shadow, its action bar title and its up button.
 */
package com.torvera.android.activities.fragments

import android.content.Intent
import android.view.View
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.activities.LicensesActivity
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.activities.legacy.R
import com.torvera.android.stubs.server.StandInServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 79: Settings -> About this app shows the app's version, and its licences row opens the open-source licences; the
 * legacy licences page (from its host: its intent) shows the bundled page and closes from its up button.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job79AboutTest {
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
    fun aboutShowsTheVersionAndOpensTheLicences() {
        val main = AppRun.startToMainScreen()
        AppRun.tapSideMenu(main, "Settings")
        AppRun.idleUntil { main.findViewById<View>(R.id.about_torvera_text)?.isShown == true }

        main.findViewById<View>(R.id.about_torvera_text).performClick()

        AppRun.idleUntil { AppRun.fragments(main.supportFragmentManager).any { it is AboutTorveraFragment && it.view != null } }
        // Only the prefix is matched, so the check holds whatever version string the build
        // carries.
        AppRun.idleUntil { AppRun.texts(main).any { it.startsWith("App version: ") } }
        AppRun.tapText(main.window.decorView, "Open source licenses")
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The started intent's component class name is compared as a string with
        // OssLicensesMenuActivity's name.
        assertEquals(OssLicensesMenuActivity::class.java.name, started.component?.className)

        val licences = AppRun.start(Intent(main, LicensesActivity::class.java)) as LicensesActivity
        // lastLoadedUrl reports the URL the WebView was last asked to load, here a page from the
        // app's assets folder.
        assertEquals("file:///android_asset/licenses.html", shadowOf(licences.binding.licensesView).lastLoadedUrl)
        assertEquals(licences.getString(R.string.others_oss_licenses), licences.supportActionBar!!.title)
        // android.R.id.home is the up button's menu item id; clicking it through the shadow must
        // finish the activity.
        shadowOf(licences).clickMenuItem(android.R.id.home)
        assertTrue(licences.isFinishing)
    }
}
