package com.torvera.android.activities.tsukurepo.viper.receivedtsukureposlist

import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.activities.kitchen.KitchenRun
import com.torvera.android.stubs.server.StandInServer
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 51: the torvera://tsukurepo link (a push's) shows a kitchen owner the tsukurepos that others sent to their recipes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job51ReceivedTsukureposTest {

    @Test
    fun tsukurepoLinkListsTheTsukureposSentToMyRecipes() {
        KitchenRun.startWithReceivedTsukurepo()

        // waitFor gives back the texts the list fragment shows once "Made it twice!" is among
        // them.
        val shown = KitchenRun.waitFor<ReceivedTsukureposListFragment>(KitchenRun.openLink("torvera://tsukurepo"), "Made it twice!")

        println("received tsukurepos show: $shown")
        // The shown texts go into the failure message, so a failing run reports what was on
        // screen.
        assertTrue(shown.toString(), shown.any { "Taro" in it } && shown.any { "Spicy pumpkin pie" in it })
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
    }
}
