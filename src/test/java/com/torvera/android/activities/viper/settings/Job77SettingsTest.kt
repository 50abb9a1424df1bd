/*
 * Opens Settings from the side menu of a freshly started app and waits for both the user id line
 * and the terms entry. The StandInServer runs for the class without seeded data, so the expected
 * id 1 is the one the server gives this device's user.
 */
package com.torvera.android.activities.viper.settings

import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.stubs.server.StandInServer
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 77: the side menu's Settings opens the settings screen, which shows the id the server gave this device's user. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job77SettingsTest {
    @Test
    fun settingsShowTheUsersId() {
        val main = AppRun.startToMainScreen()

        AppRun.tapSideMenu(main, "Settings")

        // containsAll needs both lines on screen together; idleUntil keeps polling until they are,
        // so a screen that is still loading does not fail the test.
        AppRun.idleUntil { AppRun.texts(main).containsAll(listOf("Settings user id: 1", "Terms of service")) }
        println("settings show: ${AppRun.texts(main)}")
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
