/*
 * Starts the app to its main screen against an unseeded StandInServer, then reads the Android
 * AccountManager directly. Exactly one account of the app's account type must exist, and its login
 * type must be signed_device_identifier. The device identifier and refresh token stored with that
 * account must both be non-empty.
 */
package com.torvera.android.activities.viper.splashscreen

import android.accounts.AccountManager
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.R
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.stubs.server.StandInServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Job 70: the first launch signs the device in as a guest with the identifiers the server issues. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job70DeviceGuestSignInTest {
    @Test
    fun theFirstLaunchKeepsADeviceGuestCredential() {
        AppRun.startToMainScreen()

        val application = RuntimeEnvironment.getApplication()
        val accountManager = AccountManager.get(application)
        // single() fails if the first launch left no account of this type, or more than one.
        val account = accountManager.getAccountsByType(application.getString(R.string.authenticator_account_type)).single()
        assertEquals("signed_device_identifier", accountManager.getUserData(account, "key_login_type"))
        // Only presence is checked, because the values are issued by the server and vary between
        // runs.
        assertFalse(accountManager.getUserData(account, "key_device_identifier").isNullOrEmpty())
        assertFalse(accountManager.getUserData(account, "key_refresh_token").isNullOrEmpty())
    }

    companion object {
        /**
         * Started before and stopped after the class; the test only needs a running server, not
         * seeded data.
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
