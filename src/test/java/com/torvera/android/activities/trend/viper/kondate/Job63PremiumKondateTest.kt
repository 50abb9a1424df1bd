package com.torvera.android.activities.trend.viper.kondate

import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.stubs.server.StandInServer
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 63: a premium user opens the premium menus (side menu -> About Premium -> premium meal plans:
 * PremiumKondateFragment), which show today's menu with its dishes from the kondate contents that the server keeps.
 * (A torvera://premium_kondate link at the launcher opens only the main screen: PremiumKondate is no initial-screen
 * destination; in-app links open it.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job63PremiumKondateTest {
    @Test
    fun aPremiumUserSeesTodaysMenuAndItsDishes() {
        server.setPremium(1) // the device user that the first launch makes
        AppRun.post(server, "/v1/app_home/kondate_contents", KONDATE)
        val main = AppRun.startToMainScreen()
        AppRun.tapSideMenu(main, "About Premium")
        AppRun.idleUntil { AppRun.clickableWith(main.window.decorView, "Open premium meal plans") != null }
        AppRun.clickableWith(main.window.decorView, "Open premium meal plans")!!.performClick()
        AppRun.idleUntil { "Autumn salmon set" in AppRun.texts(main) }
        val shown = AppRun.texts(main)
        println("premium kondate shows: $shown")
        assertTrue(shown.containsAll(listOf("Salmon teriyaki", "Spinach ohitashi")))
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
        fun stopServer() = server.stop()
        private const val KONDATE = """{"today": {"id": 1, "kondate_name": "Autumn salmon set",
                "main_dish": {"recipe": {"id": 7101, "name": "Salmon teriyaki", "tofu_image_params": null}},
                "side_dishes": [{"recipe": {"id": 7102, "name": "Spinach ohitashi", "tofu_image_params": null}}],
                "kcal": 520.0, "cooking_time": 25, "published": "2026-12-15"},
            "this_week": [], "recommended_keywords": [], "kondate_total_count": 1}"""
    }
}
