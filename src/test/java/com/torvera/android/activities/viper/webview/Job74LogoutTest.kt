/*
 * Signs in a newly added server account through the app's autologin deep link and then opens the
 * side menu's Help page. It hands that page's web view client the logout URL and waits for the
 * account's login-type user data to stop reading the signed-code value. That value is the only
 * sign of logout the test watches. One server serves the whole class.
 */
package com.torvera.android.activities.viper.webview

import android.accounts.AccountManager
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.R
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.stubs.server.StandInServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 74: a web page's logout link (https://{web host}/logout), opened inside the app, signs the signed-in user out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job74LogoutTest {
    @Test
    fun theLogoutLinkSignsTheUserOut() {
        val application = RuntimeEnvironment.getApplication()
        AppRun.tapSideMenu(AppRun.startToMainScreen(), "Log in")
        // Taking the started activity off Robolectric's queue keeps it from answering later
        // nextStartedActivity calls; the code it would bring back is made below by the server.
        shadowOf(application).nextStartedActivity // the web sign-in, which sends the user back with a code
        val code = server.authorizationCode(server.addAccount("Hanako", "hanako@example.com", "secret"))
        val back = Intent(Intent.ACTION_VIEW, Uri.parse("torvera://autologin?code=$code")).setPackage(application.packageName)
        // Setting the resolved activity as the component makes the intent explicit; the !! fails
        // the test if no activity in this package handles the link.
        back.component = ComponentName(application, application.packageManager.resolveActivity(back, 0)!!.activityInfo.name)
        val main = AppRun.followToMainScreen(back)
        val accountManager = AccountManager.get(application)
        // single() fails unless the sign-in left exactly one account of the app's account type.
        val account = accountManager.getAccountsByType(application.getString(R.string.authenticator_account_type)).single()
        assertEquals("signed_authorization_code", accountManager.getUserData(account, "key_login_type"))

        AppRun.tapSideMenu(main, "Help")
        AppRun.idleUntil { Job75WebViewLoginTokenTest.loadedWebView(main.window.decorView) != null }
        val webView = Job75WebViewLoginTokenTest.loadedWebView(main.window.decorView)!!
        // The client's URL hook is called directly, as a tapped link would call it, instead of
        // loading a page.
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "https://service.example/logout")

        // Either a removed value or a different value ends the wait.
        AppRun.idleUntil { accountManager.getUserData(account, "key_login_type") != "signed_authorization_code" }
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
