/*
 * Feeds push messages straight into TorveraFirebaseMessagingService under Robolectric and checks
 * the notifications it posts. The receiver value comes from the app's own push notifier, so
 * messages can be aimed at this user or at another one. Messages to another user, or limited by
 * maxVersion, must post nothing. A keyword message posts one notification, and its content intent,
 * followed to the main screen, shows the keyword. A message-type push with an id is then looked up
 * by that id for its big text. Last, the debug push service, started with an empty intent, must
 * stop itself.
 */
package com.torvera.android.activities.navigation

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import com.google.firebase.messaging.RemoteMessage
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.activities.pushnotification.TorveraFirebaseMessagingService
import com.torvera.android.activities.services.PushNotificationDebugService
import com.torvera.android.stubs.server.StandInServer
import dagger.hilt.android.EarlyEntryPoints
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 90: a push message makes the notification; tapping it opens its target through the launcher. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job90PushTest {

    @Test
    fun keywordPushShowsTheNotificationAndItsTapOpensTheSearchResult() {
        AppRun.startToMainScreen()
        val app = RuntimeEnvironment.getApplication()
        // The `!!` fails the test if the notifier gives no hash id; the id becomes the "receiver"
        // of the messages addressed to this user.
        val me = EarlyEntryPoints.get(app, TorveraFirebaseMessagingService.Dependencies::class.java).pushNotifier().createHashId()!!
        // The service is created directly and onMessageReceived is called on it, so no Firebase
        // delivery takes part.
        val service = Robolectric.buildService(TorveraFirebaseMessagingService::class.java).create().get()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))

        // A message addressed to another user, or only to app versions below this one, shows nothing.
        service.onMessageReceived(message("someone-else"))
        service.onMessageReceived(message(me, "maxVersion" to "100"))
        // Both messages are sent before the count is checked, so a notification from either one
        // makes the count nonzero.
        assertEquals(0, notifications.allNotifications.size)

        service.onMessageReceived(message(me))
        // single() throws if there are zero notifications or more than one, so exactly one must be
        // posted.
        val notification = notifications.allNotifications.single()
        assertEquals("Tonight's dinner", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())

        // The notification's saved content intent is followed as a tap would send it, ending on
        // the main screen.
        val main = AppRun.followToMainScreen(shadowOf(notification.contentIntent).savedIntent)
        AppRun.idleUntil { AppRun.texts(main).any { "nikujaga" in it } }
        println("push -> ${main.javaClass.simpleName}: ${AppRun.texts(main)}")

        // A message push shows its long text when expanded.
        service.onMessageReceived(message(me, "id" to "5", "extraType" to "message", "extraContent" to "Simmer until soft"))
        // The "id" of "5" in the message data is the id that getNotification(5) finds, so the data
        // decides the notification id.
        assertEquals("Simmer until soft", notifications.getNotification(5).extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString())

        // The debug push service, started without extras, only stops.
        val debug = Robolectric.buildService(PushNotificationDebugService::class.java, Intent()).create().startCommand(0, 1).get()
        assertTrue(shadowOf(debug).isStoppedBySelf)
    }

    /**
     * The extra pairs are spread after the defaults, and mapOf keeps the last value for a repeated
     * key, so an extra such as "title" would replace the default. "maxVersion" or "id" are simply
     * added.
     */
    private fun message(receiver: String, vararg more: Pair<String, String>) = RemoteMessage.Builder("sender@fcm.googleapis.com").setData(
        mapOf(
            "receiver" to receiver,
            "title" to "Tonight's dinner",
            "message" to "Search nikujaga",
            "category" to "keyword",
            "keyword-recommendedKeyword" to "nikujaga",
            "publicPushNotificationId" to "push-1",
            *more,
        )
    ).build()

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
