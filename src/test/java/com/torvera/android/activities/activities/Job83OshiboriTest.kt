package com.torvera.android.activities.activities

import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.stubs.server.StandInServer
import org.json.JSONArray
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Job 83: an outage notice in the service status file shows over the main screen when the app starts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job83OshiboriTest {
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
    fun outageNoticeShowsAtTheStart() {
        val status = JSONObject().put("id", "outage-1").put("dialog_enabled", true).put("only_once", true)
            .put("title", "Maintenance tonight").put("message", "Search stops from 2:00 to 4:00.")
            .put("buttons", JSONArray().put(JSONObject().put("caption", "OK").put("position", "positive")))
            .put("minimum_version", 0).put("maximum_version", 0).put("external_check_required", false)
        // Posted before startToMainScreen, because the notice appears during the start. The path
        // includes the app's package name.
        AppRun.post(server, "/v2/${RuntimeEnvironment.getApplication().packageName}/status.json", status.toString())

        AppRun.startToMainScreen()

        // The next activity started after the main screen must be the notice screen. Its class
        // name becomes the failure message.
        val notice = AppRun.nextStarted()
        assertTrue(notice.javaClass.name, notice is OshiboriActivity)
        // Polls until the latest dialog's texts include both strings; other texts may appear as
        // well.
        AppRun.idleUntil { ShadowDialog.getLatestDialog()?.let { AppRun.texts(it.window!!.decorView) }.orEmpty()
            .containsAll(listOf("Maintenance tonight", "Search stops from 2:00 to 4:00.")) }
    }
}
