/*
 * Checks that tapping a tsukurepo card in the received list opens that tsukurepo's details inside
 * the same main activity, filled from the server. KitchenRun seeds a received tsukurepo and opens
 * the tsukurepo deep link. waitFor blocks until a fragment of the given type shows the given text,
 * and returns the texts it shows, which the assertion then searches. The class-wide server is
 * started before all tests and stopped after them.
 */
package com.torvera.android.activities.tsukurepo.viper.tsukurepodetails

import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.activities.kitchen.KitchenRun
import com.torvera.android.activities.tsukurepo.viper.receivedtsukureposlist.ReceivedTsukureposListFragment
import com.torvera.android.stubs.server.StandInServer
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 54: a tsukurepo card opens the tsukurepo's details: its message, sender, recipe and hashtags, from the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job54TsukurepoDetailsTest {
    @Test
    fun receivedTsukurepoCardOpensItsDetails() {
        KitchenRun.startWithReceivedTsukurepo()
        val main = KitchenRun.openLink("torvera://tsukurepo")
        KitchenRun.waitFor<ReceivedTsukureposListFragment>(main, "Made it twice!")

        AppRun.clickText(main.window.decorView, "Made it twice!")
        // The wait is keyed to the details fragment and its hashtag, so the checks below read that
        // screen's texts and not the list's.
        val shown = KitchenRun.waitFor<TsukurepoDetailsFragment>(main, "#pie")

        println("tsukurepo details show: $shown")
        // Each check is a substring test over any shown text, so a line with extra words around
        // the value still matches. The full list of shown texts is the failure message.
        assertTrue(shown.toString(), shown.any { "Made it twice!" in it } && shown.any { "Taro" in it } && shown.any { "Spicy pumpkin pie" in it })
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
