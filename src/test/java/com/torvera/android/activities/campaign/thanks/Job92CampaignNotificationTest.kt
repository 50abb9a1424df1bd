package com.torvera.android.activities.campaign.thanks

import android.app.Notification
import android.app.NotificationManager
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.stubs.server.StandInServer
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 92: a campaign notification, enqueued by its worker's own enqueue, is run by the app's WorkManager (through the
 * app's worker factory) and posted with the campaign's expiry date in its title.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job92CampaignNotificationTest {
    @Test
    fun thanksCampaignWorkerPostsItsNotification() {
        val main = AppRun.startToMainScreen()
        val expireAt = Instant.now()

        ThanksPushNotificationWorker.enqueue(main, expireAt)

        val notifications = shadowOf(main.application.getSystemService(NotificationManager::class.java))
        // The worker runs asynchronously, so idleUntil keeps advancing the app until a
        // notification exists instead of checking at once.
        AppRun.idleUntil { notifications.allNotifications.isNotEmpty() }
        // single() fails if more than one notification was posted, as well as if none was.
        val title = notifications.allNotifications.single().extras.getCharSequence(Notification.EXTRA_TITLE_BIG).toString()
        // The pattern gives month and day without zero padding, so an expiry on 1 April becomes
        // 4月1日; the date is taken in the system default zone because an instant near midnight
        // falls on a different day in another zone.
        assertTrue(title, DateTimeFormatter.ofPattern("M月d日").format(expireAt.atZone(ZoneId.systemDefault())) in title)
    }

    companion object {
        private lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // start returns the running server, which is kept so the AfterClass method can stop
            // it.
            server = StandInServer().start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }
}
