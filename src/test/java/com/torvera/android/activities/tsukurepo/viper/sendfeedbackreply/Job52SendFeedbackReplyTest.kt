/*
 * Drives the reply flow end to end under Robolectric. KitchenRun seeds a received tsukurepo and
 * opens the tsukurepo deep link on the main screen. The test then types a reply into the Compose
 * text field of the reply screen that starts, confirms it in a dialog, and polls until the server
 * has recorded the reply body. The server is started once for the class in the companion object
 * and shared by its tests, so startServer runs before any test and stopServer after all of them.
 */
package com.torvera.android.activities.tsukurepo.viper.sendfeedbackreply

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.activities.kitchen.KitchenRun
import com.torvera.android.activities.tsukurepo.viper.receivedtsukureposlist.ReceivedTsukureposListFragment
import com.torvera.android.stubs.server.StandInServer
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Job 52: from the received tsukurepos, the owner writes a reply, confirms it, and the server receives it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job52SendFeedbackReplyTest {
    @Test
    fun replyToAReceivedTsukurepoReachesTheServer() {
        KitchenRun.startWithReceivedTsukurepo()
        val main = KitchenRun.openLink("torvera://tsukurepo")
        KitchenRun.waitFor<ReceivedTsukureposListFragment>(main, "Made it twice!")

        // The reply screen is a separate activity, so after the click it is fetched as the next
        // activity started rather than searched for inside the main window.
        AppRun.clickText(main.window.decorView, "Received tsukurepos list feedback create reply")
        val reply = AppRun.nextStarted()
        // The first semantics node that offers SetText is taken to be the reply field. Its action
        // is invoked directly instead of typing keys, and idling lets recomposition settle before
        // the send button is looked up.
        AppRun.semanticsNodes(reply.window.decorView).first { SemanticsActions.SetText in it.config }
            .config[SemanticsActions.SetText].action?.invoke(AnnotatedString("Thank you, Taro!"))
        AppRun.idle()
        AppRun.clickText(reply.window.decorView, "Send reply")
        // The first Send only shows a confirmation dialog. The request is awaited only after the
        // dialog's own Send button is clicked.
        val confirmation = ShadowDialog.getLatestDialog().window!!.decorView
        AppRun.clickText(confirmation, "Send reply")

        // received gives the body posted to that path, or null until there is one. The safe call
        // with == true keeps the poll going through null.
        AppRun.idleUntil { server.received("/v1/aggregated/tsukurepo/tsukurepos/1/reply")?.contains("Thank you, Taro!") == true }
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
