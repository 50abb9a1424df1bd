/*
 * Runs an end-to-end test in which a user started straight to the main screen, with no kitchen set
 * up on the server, opens the side menu and taps the user entry. It passes once
 * RequireKitchenFragment shows "My kitchen should".
 */
package com.torvera.android.activities.kitchen.viper.requirekitchen

import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.R
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.activities.kitchen.KitchenRun
import com.torvera.android.stubs.server.StandInServer
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 45: a user with no kitchen who taps the side menu's kitchen is asked to make one first. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job45RequireKitchenTest {

    @Test
    fun userWithNoKitchenIsAskedToRegisterOne() {
        // Unlike the kitchen tests, there is no startAsKitchenOwner call here, which leaves the
        // user without a kitchen.
        val main = AppRun.startToMainScreen()

        // Passing false skips the animation, and the idle that follows lets the drawer settle
        // before its entry is clicked.
        main.findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(GravityCompat.START, false)
        AppRun.idle()
        main.findViewById<View>(R.id.side_user_container).performClick()

        KitchenRun.waitFor<RequireKitchenFragment>(main, "My kitchen should")
    }

    companion object {
        /**
         * Started before the test and stopped after it, once for the class.
         */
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
}
