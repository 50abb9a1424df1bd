package com.torvera.android.activities.viper.pushsetting

import android.view.View
import android.widget.CompoundButton
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.R
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.activities.viper.cookpadmain.TorveraMainActivity
import com.torvera.android.stubs.server.StandInServer
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 78: the settings screen's push row opens the push settings, read from the server; a switch turned off is
 * kept there and shows off when the screen opens again. (The row shows only where Google Play services run, which
 * this host lacks; its tap is the same.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job78PushSettingTest {
    @Test
    fun aSwitchTurnedOffStaysOff() {
        val main = AppRun.startToMainScreen()
        AppRun.tapSideMenu(main, "Settings")

        val recommended = openPushSettings(main)
        AppRun.idleUntil { recommended.isChecked }
        recommended.isPressed = true
        recommended.performClick()
        AppRun.idleUntil {
            server.received("/v1/users/1/push_notification_settings")?.let { JSONObject(it).optBoolean("android_keyword", true) } == false
        }

        main.onBackPressedDispatcher.onBackPressed()
        AppRun.idle()
        assertFalse(openPushSettings(main).isChecked)
    }

    private fun openPushSettings(main: TorveraMainActivity): CompoundButton {
        AppRun.idleUntil { main.findViewById<View>(R.id.push_setting_text) != null }
        main.findViewById<View>(R.id.push_setting_text).performClick()
        // The switches show once the settings are read from the server (renderSettings).
        AppRun.idleUntil { main.findViewById<View>(R.id.recommended_info_switch)?.isShown == true }
        return main.findViewById(R.id.recommended_info_switch)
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
