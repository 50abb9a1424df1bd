package com.torvera.android.activities.viper.splashscreen

import android.accounts.AccountManager
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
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

/**
 * Job 71: the side menu's Log in opens the web sign-in in a custom tab; the web sends the user back through
 * torvera://autologin with an authorization code, and the app signs in as that user and opens the main screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job71WebLoginTest {
    @Test
    fun logInOnTheWebAndComeBackSignedIn() {
        val main = AppRun.startToMainScreen()
        val application = RuntimeEnvironment.getApplication()

        AppRun.tapSideMenuItem(main, "Log in")
        val browser = checkNotNull(shadowOf(application).nextStartedActivity)
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://service.example/identity?navigator_name=android-signin", browser.dataString)

        // The web sign-in (not reached here) hands the app the code that the auth center issued for the user.
        val userId = server.addAccount("Hanako", "hanako@example.com", "secret")
        val back = Intent(Intent.ACTION_VIEW, Uri.parse("torvera://autologin?code=${server.authorizationCode(userId)}"))
            .setPackage(application.packageName)
        val handler = checkNotNull(application.packageManager.resolveActivity(back, 0)).activityInfo
        back.component = ComponentName(application, handler.name)
        val signedIn = AppRun.followToMainScreen(back)

        val accountManager = AccountManager.get(application)
        val account = accountManager.getAccountsByType(application.getString(R.string.authenticator_account_type)).single()
        assertEquals("signed_authorization_code", accountManager.getUserData(account, "key_login_type"))
        signedIn.findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(GravityCompat.START, false)
        AppRun.idleUntil { "Hanako" in AppRun.texts(signedIn.findViewById<View>(R.id.side_menu_recycler_view)) }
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
