package com.torvera.android.activities.push.local

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.stubs.server.StandInServer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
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
import roboguice.RoboGuice

/**
 * Job 92 (legacy local notification): the scheduler's daily alarm wakes the local notification receiver, whose
 * service hands it on to the pickup recipe set's receiver; the day's set (as put on the server) is announced.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job92LocalNotificationTest {

    @Test
    fun dailyAlarmPostsTheTodaysPickupRecipeSetNotification() {
        AppRun.startToMainScreen()
        val app = RuntimeEnvironment.getApplication()
        // The date is formatted with Locale.US so its digits and pattern do not depend on the
        // device locale. It is taken from the clock at run time, so the set always counts as
        // today's.
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        // The set is stored before the alarm fires, so the request that the service makes later
        // finds it.
        server.putFor(0, "/v1/recipe_sets", """{"target_date":"$today","comment":"Dinner","recipes":[{"id":1,"name":"Curry"}]}""")

        // The scheduler comes from the running app's injector, so it has the app's own bindings.
        // Without this call nextScheduledAlarm is null and the `!!` on the next line throws.
        RoboGuice.getInjector(app).getInstance(LocalNotificationScheduler::class.java).schedule()
        // send() runs the alarm's PendingIntent at once instead of waiting for its trigger time.
        shadowOf(app.getSystemService(AlarmManager::class.java)).nextScheduledAlarm!!.operation!!.send()
        AppRun.idle()
        // Drains the recorded service starts until one targets LocalNotificationService. If none
        // does, first() throws NoSuchElementException.
        val wakeful = generateSequence { shadowOf(app).nextStartedService }
            .first { it.component?.className == LocalNotificationService::class.java.name }
        // Builds the service from the receiver's own intent so it sees whatever that intent
        // carries. The arguments are the flags (0) and a start id (1).
        Robolectric.buildService(LocalNotificationService::class.java, wakeful).create().startCommand(0, 1)

        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // The notification is posted after asynchronous work, so the test waits until there is
        // one. single() below fails if more than one was posted.
        AppRun.idleUntil { notifications.allNotifications.isNotEmpty() }
        assertEquals("Today's recipe set is here",
            notifications.allNotifications.single().extras.getCharSequence(Notification.EXTRA_TITLE).toString())
    }

    companion object {
        /**
         * Set once in startServer and shared by every test in the class.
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
