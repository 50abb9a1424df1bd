package com.torvera.android.activities.kaimono.viper.pickupnamesetting

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.navigation.navigationController
import com.torvera.android.stubs.server.StandInServer
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 95 (the pickup name), from its host (the older Kaimono tab that leads to it is not on the current main screen):
 * the screen opened in the main screen's tab container as the Kaimono settings open it; a half-width name is refused
 * with its message, a full-width katakana name is saved on the server and the screen closes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job95PickupNameSettingTest {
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
    fun aKatakanaPickupNameIsSavedAndAHalfWidthOneIsRefused() {
        val main = AppRun.startToMainScreen()
        val screen = KaimonoPickupNameSettingFragment.newInstance()
        main.navigationController.navigateFragment(screen)
        val header = main.getString(R.string.kaimono_pickup_name_setting_header_text)
        AppRun.idleUntil { screen.view?.let { AppRun.texts(it).contains(header) } == true }

        type(screen.requireView(), "yamada")
        val shown = AppRun.texts(screen.requireView())
        assertTrue(shown.toString(), shown.contains(main.getString(R.string.kaimono_pickup_name_setting_invalid_character_error)))
        assertTrue(JSONObject(server.received("/v3/mart/me")!!).isNull("pickup_name"))

        type(screen.requireView(), "ヤマダ")
        AppRun.clickText(screen.requireView(), main.getString(R.string.kaimono_pickup_name_setting_update_pickup_name_button_title))
        AppRun.idleUntil { !screen.isAdded }
        assertEquals("ヤマダ", JSONObject(server.received("/v3/mart/me")!!).getString("pickup_name"))
    }

    private fun type(view: android.view.View, text: String) {
        AppRun.semanticsNodes(view).first { SemanticsActions.SetText in it.config }
            .config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text))
        AppRun.idle()
    }
}
