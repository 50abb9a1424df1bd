package com.torvera.android.activities.activities

import android.widget.EditText
import android.widget.TextView
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.R
import com.torvera.android.activities.dialogs.SentBargainCheeringMessageDialog
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.stubs.server.StandInServer
import org.json.JSONArray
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
 * Job 96, cheering messages: the legacy Bargain message screen (from its host: its intent; only the pending shop page
 * starts it) refuses an empty or too long message, posts a typed one to the shop, confirms it, and closes with the dialog.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job96BargainCheeringMessageTest {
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
    fun aTypedMessageReachesTheShopAndAnEmptyOrTooLongOneIsRefused() {
        AppRun.startToMainScreen()
        val application = RuntimeEnvironment.getApplication()
        val screen = AppRun.start(BargainShopCheeringMessageActivity.createIntent(application, 7)) as BargainShopCheeringMessageActivity

        screen.findViewById<TextView>(R.id.send_button).performClick()
        assertEquals(application.getString(R.string.bargain_shop_cheering_message_empty), ShadowToast.getTextOfLatestToast())

        screen.findViewById<EditText>(R.id.message_edit_text).setText("x".repeat(151))
        screen.findViewById<TextView>(R.id.send_button).performClick()
        assertEquals(application.getString(R.string.bargain_shop_cheering_message_max_length_over), ShadowToast.getTextOfLatestToast())

        screen.findViewById<EditText>(R.id.message_edit_text).setText("Fresh fish every morning")
        assertEquals(application.getString(R.string.bargain_shop_cheering_message_remain_count, 126),
            screen.findViewById<TextView>(R.id.remain_count_text).text.toString())
        screen.findViewById<TextView>(R.id.send_button).performClick()

        AppRun.idleUntil { screen.supportFragmentManager.fragments.any { it is SentBargainCheeringMessageDialog } }
        val kept = JSONArray(AppRun.send(server, "GET", "/v1/shops/7/cheering_messages", ""))
        assertEquals("Fresh fish every morning", kept.getJSONObject(0).getString("body"))

        val dialog = screen.supportFragmentManager.fragments.first { it is SentBargainCheeringMessageDialog } as SentBargainCheeringMessageDialog
        dialog.dialog!!.findViewById<TextView>(R.id.dismiss_button).performClick()
        AppRun.idle()
        assertTrue(screen.isFinishing)
    }
}
