/*
 * Marks a user as premium on a server started once per class, then launches the app and opens
 * About Premium from the side menu. It waits for the meal-plan feature's title and description,
 * taps that feature's open control, and waits until a PremiumKondateFragment is in the activity's
 * fragment manager.
 */
package com.torvera.android.activities.viper.premiumserviceintroduction

import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.activities.trend.viper.kondate.PremiumKondateFragment
import com.torvera.android.stubs.server.StandInServer
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 62: a premium user's side menu has About Premium, which introduces the premium features; each opens its
 * screen (here the premium meal plans).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job62PremiumServiceIntroductionTest {
    @Test
    fun aPremiumUserOpensTheIntroductionAndAFeature() {
        // setPremium runs before the launch, so the premium state is already on the server when
        // the app first reads it.
        server.setPremium(1) // the device user that the first launch makes
        val main = AppRun.startToMainScreen()

        AppRun.tapSideMenu(main, "About Premium")
        AppRun.idleUntil { AppRun.texts(main).containsAll(listOf("Premium meal plans", "A week of meals planned for you")) }
        // The !! fails the test with a NullPointerException if clickableWith returns null for this
        // text.
        AppRun.clickableWith(main.window.decorView, "Open premium meal plans")!!.performClick()

        // The test passes once any fragment in the manager is a PremiumKondateFragment.
        AppRun.idleUntil { AppRun.fragments(main.supportFragmentManager).any { it is PremiumKondateFragment } }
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
