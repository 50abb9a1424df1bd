/*
 * Holds three tests on the debug screens, each opened from its intent after a normal start.
 * openSettings starts the endpoint screen and clicks the control labelled with a mode name. The
 * tests then type into that mode's fields, save, and read the result back through ApiHost. The
 * custom-host test calls ApiHost.initialize again to stand for the next start. The geofence test
 * flips the feature, presses send with and without a shop id, and runs the service by hand against
 * a seeded server answer.
 */
package com.torvera.android.activities.activities

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import com.google.android.gms.location.Geofence
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.R
import com.torvera.android.activities.api.config.ApiHost
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.activities.models.BargainGeofenceEvent
import com.torvera.android.activities.services.GeofenceBargainIntentService
import com.torvera.android.activities.utils.TorveraPreferenceManager
import com.torvera.android.stubs.server.StandInServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Job 89: the legacy API endpoint debug screen (from its host: its intent) writes ApiHost; the legacy screens' links go
 * to the saved host from the next start on. The geofence debug screen (its intent) flips the geofence feature and
 * sends the geofence service a dwell for the shop typed in, which posts the shop's bargain notification (job 96).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job89ApiEndpointSettingTest {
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

    /**
     * A getter, so each use reads the Robolectric application of the current test.
     */
    private val application get() = RuntimeEnvironment.getApplication()

    /**
     * Throws a NullPointerException if no clickable view carries the mode text.
     */
    private fun openSettings(mode: String): ApiEndpointSettingActivity {
        val screen = AppRun.start(ApiEndpointSettingActivity.newIntent(application)) as ApiEndpointSettingActivity
        AppRun.clickableWith(screen.window.decorView, mode)!!.performClick()
        return screen
    }

    private fun ApiEndpointSettingActivity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    @Test
    fun customHostIsSavedAndTheLegacyLinksGoThereAfterTheNextStart() {
        AppRun.startToMainScreen()
        val screen = openSettings("CUSTOM")
        // The value has spaces around it, but the link checked below starts with the host without
        // them, so saving must trim them.
        screen.type(R.id.webview_server_domain_edit, " staff-check.example:8443 ")
        screen.findViewById<View>(R.id.save_custom_button).performClick()
        // Saving finishes the screen.
        assertTrue(screen.isFinishing)

        // Reloads ApiHost from the saved setting, as a new start would.
        ApiHost.initialize(application)
        val exit = AppRun.start(ConfirmOutOfSmartpassActivity.createIntent(application,
                Intent(Intent.ACTION_VIEW, Uri.parse("https://service.example/recipes/5")), true))
        exit.findViewById<View>(R.id.move_button).performClick()
        var opened: Intent? = null
        AppRun.idleUntil { shadowOf(application).nextStartedActivity?.also { opened = it } != null }
        assertTrue(opened?.dataString, opened!!.dataString!!.startsWith("https://staff-check.example:8443/login_tokens/"))
    }

    @Test
    fun localDerivesTheEndpointsFromAddressAndPortAndResetClearsThem() {
        AppRun.startToMainScreen()
        // The server's own host and port are typed, so the derived endpoints can be compared with
        // them.
        val address = Uri.parse(server.url).host!!
        val port = Uri.parse(server.url).port.toString()
        val local = openSettings("LOCAL")
        local.type(R.id.ip_address_edit, address)
        local.type(R.id.port_edit, port)
        local.findViewById<View>(R.id.save_local_button).performClick()
        assertEquals("http://pantry.staging.$address.xip.io:$port", ApiHost.getApiEndpoint())
        assertEquals("$address.xip.io:$port", ApiHost.getHost())
        // The one allowed pattern matches a name ending in four dot-separated groups of one to
        // three digits and then .xip.io, with optional labels before them.
        assertEquals(listOf("\\A(?:.+\\.)?\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}\\.xip\\.io"), ApiHost.getAllowDomainPatterns().toList())

        openSettings("RESET")
        assertEquals(Uri.parse(server.url).encodedAuthority, ApiHost.getHost())
        assertEquals(server.url, ApiHost.getApiEndpoint())
        assertEquals(port, ApiHost.getPort())
    }

    @Test
    fun geofenceDebugTurnsTheFeatureOnAndATypedShopsDwellPostsItsBargainNotification() {
        AppRun.startToMainScreen()
        val screen = AppRun.start(GeofenceDebugActivity.createIntent(application))
        val toggle = screen.findViewById<CompoundButton>(R.id.geofence_enabled_toggle)
        // The feature is off in a fresh app.
        assertFalse(toggle.isChecked)
        toggle.performClick()
        assertTrue(TorveraPreferenceManager(application).bargainGeofenceFeatureEnabled)

        // Clears services started earlier, so nextStartedService below sees only the ones the
        // button starts.
        shadowOf(application).clearStartedServices()
        val send = screen.findViewById<View>(R.id.send_event_button)
        // With no shop id typed, send only shows a toast and starts no service.
        send.performClick()
        assertEquals("shop idを入力してください。", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(application).nextStartedService)
        screen.findViewById<EditText>(R.id.shop_id_edit_text).setText("7")
        screen.findViewById<EditText>(R.id.shop_name_edit_text).setText("Corner Market")
        send.performClick()
        val event = shadowOf(application).nextStartedService
        assertEquals(GeofenceBargainIntentService::class.java.name, event.component?.className)
        // The typed text "7" arrives as the Long shop id 7.
        assertEquals(7L, BargainGeofenceEvent(event).shopId)
        assertEquals("Corner Market", BargainGeofenceEvent(event).shopName)
        // Read under Play services' transition key. The default 0 is returned if the extra is
        // missing.
        assertEquals(Geofence.GEOFENCE_TRANSITION_DWELL, event.getIntExtra("com.google.android.location.intent.extra.transition", 0))

        // Seeds one product for shop 7, so the notification text uses the single-product message
        // string.
        AppRun.post(server, "/v1/shops/7/bargain_products",
            """{"date":"2026-12-16","total_count":1,"products":[{"id":"p1","source_type":"stuff","name":"Cabbage","price":98}]}""")
        // Robolectric only records started services and does not run them, so the service is built
        // and started here with the captured intent.
        Robolectric.buildService(GeofenceBargainIntentService::class.java, event).create().startCommand(0, 1)
        val notifications = shadowOf(application.getSystemService(NotificationManager::class.java))
        AppRun.idleUntil { notifications.allNotifications.isNotEmpty() }
        // Reads the notification posted under id 20.
        val notification = notifications.getNotification(20)
        assertEquals(application.getString(R.string.bargain_geofence_notification_title, "Corner Market"),
            notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals(application.getString(R.string.bargain_geofence_notification_message_only_one, "Cabbage"),
            notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // The notification's tap intent carries the geofence URL with the same shop id.
        assertEquals("geofence://torvera.com/shop/7", shadowOf(notification.contentIntent).savedIntent.dataString)
    }
}
