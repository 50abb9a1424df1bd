package com.torvera.android.activities.viper.ingraceperiodnotification

import android.content.Intent
import android.widget.Button
import android.widget.TextView
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.activities.legacy.R
import com.torvera.android.stubs.server.StandInServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 61, from its host: the notice that the app's destination factory opens for a premium user whose payment is in
 * its grace period (the stand-in server has no premium user, so the search page's banner that leads here is not shown).
 * It shows its title, the descriptions and the button's word; the button opens Google Play's subscription page for
 * the product and records that the user saw the notice.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job61GracePeriodNoticeTest {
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
    fun theNoticeOpensGooglePlaysSubscriptionsAndRecordsTheConfirmation() {
        val main = AppRun.startToMainScreen()
        val destination = main.appDestinationFactory.createInGracePeriodNotificationActivityIntent(main, "premium_monthly")
        val notice = AppRun.start(destination.intent) as InGracePeriodNotificationActivity

        val shown = { id: Int -> notice.findViewById<TextView>(id).text.toString() }
        assertEquals(notice.getString(R.string.activity_in_grace_period_notification_title), shown(R.id.title))
        assertEquals(notice.getString(R.string.activity_in_grace_period_notification_description1), shown(R.id.description1))
        assertEquals(notice.getString(R.string.activity_in_grace_period_notification_description4), shown(R.id.description4))
        assertEquals(notice.getString(R.string.activity_in_grace_period_notification_action_button), shown(R.id.action_button))

        notice.findViewById<Button>(R.id.action_button).performClick()
        val store = shadowOf(notice).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("premium_monthly", store.data?.getQueryParameter("sku"))
        AppRun.idleUntil { notice.notificationConfirmedHistoryDataStore.fetchConfirmedTime().blockingGet() != null }
        assertNotNull(notice.notificationConfirmedHistoryDataStore.fetchConfirmedTime().blockingGet())
    }
}
