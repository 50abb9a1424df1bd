package com.torvera.android.activities.activities

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.R
import com.torvera.android.activities.api.config.ApiHost
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.stubs.server.StandInServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 89: the legacy API endpoint debug screen (from its host: its intent) writes ApiHost; the legacy screens' links go
 * to the saved host from the next start on.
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

    private val application get() = RuntimeEnvironment.getApplication()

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
        screen.type(R.id.webview_server_domain_edit, " staff-check.example:8443 ")
        screen.findViewById<View>(R.id.save_custom_button).performClick()
        assertTrue(screen.isFinishing)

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
        val address = Uri.parse(server.url).host!!
        val port = Uri.parse(server.url).port.toString()
        val local = openSettings("LOCAL")
        local.type(R.id.ip_address_edit, address)
        local.type(R.id.port_edit, port)
        local.findViewById<View>(R.id.save_local_button).performClick()
        assertEquals("http://pantry.staging.$address.xip.io:$port", ApiHost.getApiEndpoint())
        assertEquals("$address.xip.io:$port", ApiHost.getHost())
        assertEquals(listOf("\\A(?:.+\\.)?\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}\\.xip\\.io"), ApiHost.getAllowDomainPatterns().toList())

        openSettings("RESET")
        assertEquals(Uri.parse(server.url).encodedAuthority, ApiHost.getHost())
        assertEquals(server.url, ApiHost.getApiEndpoint())
        assertEquals(port, ApiHost.getPort())
    }
}
