package com.torvera.android.activities.kaimono.viper.ordercompletion

import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.navigation.navigationController
import com.torvera.android.stubs.server.StandInServer
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 94 (the order's completion), from its host (the cart's checkout that opens it needs the older navigation):
 * the completion screen in the main screen's tab container shows that the order is done, and "continue shopping"
 * clears the tab's back stack, leaving the screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job94OrderCompletionTest {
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
    fun theCompletionShowsAndContinuingLeavesIt() {
        val main = AppRun.startToMainScreen()
        val screen = KaimonoOrderCompletionFragment.newInstance("A-1001")
        main.navigationController.navigateFragment(screen)
        val title = main.getString(R.string.kaimono_order_completion_header_section_title)
        AppRun.idleUntil { screen.view?.let { AppRun.texts(it).contains(title) } == true }

        AppRun.clickText(screen.requireView(), main.getString(R.string.kaimono_order_completion_continue_section_button_title))
        AppRun.idleUntil { !screen.isAdded }
    }
}
