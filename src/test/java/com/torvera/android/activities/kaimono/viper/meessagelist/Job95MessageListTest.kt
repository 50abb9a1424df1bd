package com.torvera.android.activities.kaimono.viper.meessagelist

import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.activities.kaimono.viper.messagedetail.KaimonoMessageDetailFragment
import com.torvera.android.activities.navigation.navigationController
import com.torvera.android.stubs.server.StandInServer
import org.json.JSONArray
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 95 (the mart's messages), from its host (the older Kaimono tab's user settings that open it are not on the
 * current main screen): the message list opened in the main screen's tab container shows the support messages that the
 * mart sent the user; a tapped message opens its detail.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job95MessageListTest {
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
    fun theMessagesThatTheMartSentAreListed() {
        server.putFor(1, "/v3/mart/support_messages", JSONArray(listOf("Your order is ready", "A product was short").mapIndexed { i, title ->
            JSONObject().put("id", i + 1).put("title", title).put("message", "$title.").put("status", "unchecked")
                .put("created_at", "2026-12-1${i}T10:00:00+09:00")
        }).toString())
        val main = AppRun.startToMainScreen()
        val screen = KaimonoMessageListFragment.newInstance()
        main.navigationController.navigateFragment(screen)
        AppRun.idleUntil {
            screen.view?.let { AppRun.texts(it).containsAll(listOf("Your order is ready", "A product was short")) } == true
        }

        // A tapped message opens its detail, which shows the whole message.
        server.putFor(1, "/v3/mart/support_messages/2", JSONObject().put("id", 2).put("title", "A product was short")
            .put("message", "We could not pack the carrots.").put("status", "checked").put("created_at", "2026-12-11T10:00:00+09:00").toString())
        AppRun.clickText(screen.requireView(), "A product was short")
        AppRun.idleUntil {
            AppRun.fragments(main.supportFragmentManager).filterIsInstance<KaimonoMessageDetailFragment>().firstOrNull()?.view
                ?.let { AppRun.texts(it).contains("We could not pack the carrots.") } == true
        }
    }
}
