/*
 * Robolectric tests of the settings root, the account page and the in-app browser. Each is opened
 * by open, which starts NavWrapperActivity at a destination id with a Bundle of arguments. Tests
 * that need an account call startSignedIn, which creates the account on the class-wide
 * StandInServer and logs the application in with it. The root test visits two menu pages and comes
 * back each time, then logs out through a confirmation dialog. The account test confirms deletion
 * and checks the started activity's address. The browser test checks the WebView's last loaded
 * URL.
 */
package com.torvera.android.settings.settings

import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.R
import com.torvera.android.activities.TorveraApplication
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.stubs.server.StandInServer
import com.torvera.android.ui.views.navigation.NavWrapperActivity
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
import org.robolectric.shadows.ShadowDialog

/**
 * Job 77 (settings, the nav-graph generation): the settings root opens its pages (the account page by its route) and logs out; the account page shows the
 * signed-in user's e-mail address (and hands the account's deletion to its web page); the in-app browser loads the address it is given. Each opens from NavWrapperActivity, its host.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job77KoinSettingsRootTest {
    /**
     * This is a getter, so each read fetches the current Robolectric application and casts it to
     * TorveraApplication.
     */
    private val application get() = RuntimeEnvironment.getApplication() as TorveraApplication

    @Test
    fun settingsRootOpensAboutAndLogsOut() {
        val accountId = startSignedIn("mika@example.com")
        val screen = open(R.id.settingsFragment)
        AppRun.idleUntil { AppRun.texts(screen).containsAll(listOf("Settings", "Account", "Theme", "Invite friends", "About this app", "Log out")) }

        val navController = (screen.supportFragmentManager.fragments.single() as NavHostFragment).navController
        // Each pair is a menu label and the destination its click must reach. popBackStack then
        // returns to R.id.settingsFragment, so the next label is clicked on the root page.
        for ((item, destination) in listOf("Account" to R.id.accountSetting, "About this app" to R.id.aboutSetting)) {
            AppRun.clickText(screen.window.decorView, item)
            AppRun.idleUntil { navController.currentDestination?.id == destination }
            navController.popBackStack()
            AppRun.idleUntil { navController.currentDestination?.id == R.id.settingsFragment }
        }

        // Waits for Log out to be listed again once the root page is back on top.
        AppRun.idleUntil { "Log out" in AppRun.texts(screen) }
        AppRun.clickText(screen.window.decorView, "Log out")
        AppRun.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Logout is judged by the account's id. The wait ends only when the id is non-null and
        // differs from the signed-in one, so a null id keeps it waiting. With accountId 5, for
        // example, any id other than "5" ends the wait.
        AppRun.idleUntil { application.torveraAccount.userIdOrResourceOwnerId?.toString().let { it != null && it != accountId.toString() } }
    }

    @Test
    fun accountPageShowsTheUsersEmail() {
        startSignedIn("ken@example.com")
        val screen = open(R.id.accountSetting)
        AppRun.idleUntil { AppRun.texts(screen).containsAll(listOf("Account", "ken@example.com", "Delete account")) }

        AppRun.clickText(screen.window.decorView, "Delete account")
        AppRun.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppRun.idle()
        // Deletion is handed to an outside page. The next started activity's address must end with
        // the account path. The !! throws if that activity has no data, and the call before it
        // throws if no activity was started.
        assertTrue(shadowOf(screen).nextStartedActivity.dataString!!.endsWith("/me/account"))
    }

    @Test
    fun inAppBrowserLoadsTheAddressGiven() {
        AppRun.startToMainScreen()
        // The address points at the class's StandInServer.
        val url = "${server.url}/pages/help"
        val screen = open(R.id.inAppBrowser, bundleOf("url" to url))
        // The shadow records the last URL the WebView was asked to load. This proves the address
        // was passed on exactly, not that a page rendered.
        AppRun.idleUntil { shadowOf(screen.findViewById<WebView>(R.id.webView)).lastLoadedUrl == url }
    }

    /**
     * The order matters: the main screen starts, the server creates the account, then the login
     * runs. blockingGet holds the test until the login completes or throws. Both ids are compared
     * as strings, and the server's id is returned for later checks.
     */
    private fun startSignedIn(email: String): Long {
        AppRun.startToMainScreen()
        val accountId = server.addAccount("Cook", email, "secret")
        application.torveraAccount.loginBySignedPasswordAndUpdateUserData(email, "secret").blockingGet()
        assertEquals(accountId.toString(), application.torveraAccount.userIdOrResourceOwnerId.toString())
        return accountId
    }

    /**
     * Arguments default to an empty Bundle. The cast to FragmentActivity gives callers the support
     * fragment manager.
     */
    private fun open(destination: Int, arguments: android.os.Bundle = bundleOf()): FragmentActivity =
        AppRun.start(NavWrapperActivity.createIntent(RuntimeEnvironment.getApplication(), destination, arguments)) as FragmentActivity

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
