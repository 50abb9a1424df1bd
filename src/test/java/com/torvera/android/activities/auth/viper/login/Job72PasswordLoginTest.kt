package com.torvera.android.activities.auth.viper.login

import android.accounts.AccountManager
import android.view.View
import android.widget.EditText
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.R
import com.torvera.android.activities.auth.viper.loginmenu.LoginMenuActivity
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.activities.viper.cookpadmain.TorveraMainActivity
import com.torvera.android.stubs.server.StandInServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Job 72: the login menu (no route of the current code opens it: started by its intent) leads to the ID and
 * password form; a wrong password is refused, the right one signs the user in and opens the screen after login.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job72PasswordLoginTest {
    @Test
    fun signInWithEmailAndPassword() {
        AppRun.startToMainScreen()
        val application = RuntimeEnvironment.getApplication()
        // This gives the server an account whose address and password the form accepts further
        // down.
        server.addAccount("Taro", "taro@example.com", "secret")

        // The second intent is what the menu opens once login succeeds, which is why
        // TorveraMainActivity is expected after the right password.
        val menu = AppRun.start(LoginMenuActivity.createIntent(application, TorveraMainActivity.createIntent(application)))
        menu.findViewById<View>(R.id.torvera_id_login_button).performClick()
        val login = AppRun.nextStarted()
        assertTrue(login is LoginActivity)

        login.findViewById<EditText>(R.id.username_input_form).setText("taro@example.com")
        login.findViewById<EditText>(R.id.password_input_form).setText("wrong")
        login.findViewById<View>(R.id.login_button).performClick()
        // Waits on the toast text rather than a fixed delay, because the refusal comes back from
        // the server asynchronously.
        AppRun.idleUntil { ShadowToast.getTextOfLatestToast() == application.getString(R.string.invalid_email_or_password) }

        // The 1,100 ms sleep leaves a 100 ms margin past the one-second limit, so the second tap
        // is not ignored.
        Thread.sleep(1_100) // the form takes one tap a second
        login.findViewById<EditText>(R.id.password_input_form).setText("secret")
        login.findViewById<View>(R.id.login_button).performClick()
        assertTrue(AppRun.nextStarted() is TorveraMainActivity)
        val accountManager = AccountManager.get(application)
        // single() requires exactly one account of the app's type, so a sign-in that left a second
        // account would fail here.
        val account = accountManager.getAccountsByType(application.getString(R.string.authenticator_account_type)).single()
        // The login type saved with the account must record a password sign-in.
        assertEquals("signed_password", accountManager.getUserData(account, "key_login_type"))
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
