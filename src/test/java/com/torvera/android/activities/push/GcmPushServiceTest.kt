/*
 * Sends GCM RECEIVE broadcasts to GcmPushReceiver under Robolectric and runs the GcmPushService it
 * starts. Each push is addressed by a receiver value, this user's id coming from the app's push
 * notifier. Three pushes are sent: one to another user, one marked send_error and one ordinary
 * message to this user. After the notification queue settles, exactly the ordinary message's title
 * must be posted. The StandInServer is started once for the class.
 */
package com.torvera.android.activities.push

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.activities.pushnotification.TorveraFirebaseMessagingService
import com.torvera.android.stubs.server.StandInServer
import dagger.hilt.android.EarlyEntryPoints
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The legacy GCM path: the receiver hands a message to its service, which posts only an ordinary message to this user. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class GcmPushServiceTest {

    @Test
    fun postsOnlyAnOrdinaryMessageAddressedToThisUser() {
        AppRun.startToMainScreen()
        val app = RuntimeEnvironment.getApplication()
        val me = EarlyEntryPoints.get(app, TorveraFirebaseMessagingService.Dependencies::class.java).pushNotifier().createHashId()!!
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))

        // The pushes are sent in order, and each runs through its service before the next one is
        // sent.
        receive(push("someone-else"))
        receive(push(me).putExtra("message_type", "send_error"))
        receive(push(me))
        // After the first notification appears, a short sleep and another idle give any later
        // notification a chance to post, so the exact list below proves the other two posted
        // nothing.
        AppRun.idleUntil { notifications.allNotifications.isNotEmpty() }
        Thread.sleep(500)
        AppRun.idle()
        assertEquals(listOf("Tonight's dinner"), notifications.allNotifications.map { it.extras.getCharSequence(Notification.EXTRA_TITLE).toString() })
    }

    /**
     * Delivers one push: broadcasts it, then takes started services until GcmPushService appears
     * and runs it with that intent. first throws if the queue runs out without one.
     */
    private fun receive(push: Intent) {
        val app = RuntimeEnvironment.getApplication()
        app.sendBroadcast(push)
        AppRun.idle()
        val wakeful = generateSequence { shadowOf(app).nextStartedService }
            .first { it.component?.className == GcmPushService::class.java.name }
        Robolectric.buildService(GcmPushService::class.java, wakeful).create().startCommand(0, 1)
    }

    /**
     * The intent names GcmPushReceiver directly, and carries its data as extras, since the GCM
     * path reads extras rather than a data map.
     */
    private fun push(receiver: String) = Intent("com.google.android.c2dm.intent.RECEIVE")
        .setClass(RuntimeEnvironment.getApplication(), GcmPushReceiver::class.java)
        .putExtra("receiver", receiver).putExtra("title", "Tonight's dinner").putExtra("message", "Search curry")
        .putExtra("category", "keyword").putExtra("keyword-recommendedKeyword", "curry")
        .putExtra("publicPushNotificationId", "push-2")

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
