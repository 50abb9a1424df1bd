package com.torvera.android.activities.services

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.stubs.server.StandInServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The debug push service (manifest): a push given as JSON, wrapped under "GCM" or not, is posted as a received push is. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class PushNotificationDebugServiceTest {

    @Test
    fun jsonPushIsPostedForThisUserUnlessItsVersionRangeExcludesTheApp() {
        AppRun.startToMainScreen()
        val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))

        start("""{"data":{"title":"Old app only","message":"x","maxVersion":"100"}}""")
        start("""{"GCM":"{\"data\":{\"title\":\"Tonight's dinner\",\"message\":\"Nikujaga\",\"receiver\":\"someone-else\"}}"}""")

        AppRun.idleUntil { notifications.allNotifications.isNotEmpty() }
        val notification = notifications.allNotifications.single()
        assertEquals("Tonight's dinner", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
    }

    private fun start(json: String) {
        val intent = Intent(RuntimeEnvironment.getApplication(), PushNotificationDebugService::class.java).putExtra("json_extra", json)
        Robolectric.buildService(PushNotificationDebugService::class.java, intent).create().startCommand(0, 1)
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
