package com.torvera.android.activities.activities

import android.content.Intent
import android.net.Uri
import android.view.View
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.R
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.stubs.server.StandInServer
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 69: the legacy au Smart Pass exit screen (from its host: its intent; nothing in the current app starts it), with
 * its ApiClient from TorveraModule, trades the destination for a one-time login link; cancel leaves without moving.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job69SmartpassExitTest {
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
    fun moveOpensTheDestinationThroughALoginTokenAndCancelStays() {
        // The app goes through its ordinary start before the exit screen is started on its own.
        AppRun.startToMainScreen()
        val application = RuntimeEnvironment.getApplication()
        val destination = Intent(Intent.ACTION_VIEW, Uri.parse("https://service.example/recipes/5"))

        val screen = AppRun.start(ConfirmOutOfSmartpassActivity.createIntent(application, destination, true))
        screen.findViewById<View>(R.id.move_button).performClick()

        var opened: Intent? = null
        // Idles until some activity is started and keeps its intent, since the move leads to the
        // server before anything opens.
        AppRun.idleUntil { shadowOf(application).nextStartedActivity?.also { opened = it } != null }
        val host = Uri.parse(server.url).encodedAuthority
        assertTrue(opened?.dataString, opened!!.dataString!!.startsWith("https://$host/login_tokens/"))

        screen.findViewById<View>(R.id.cancel_button).performClick()
        assertTrue(screen.isFinishing)
    }
}
