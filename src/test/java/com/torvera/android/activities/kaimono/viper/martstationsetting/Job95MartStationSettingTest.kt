package com.torvera.android.activities.kaimono.viper.martstationsetting

import android.content.DialogInterface
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.kaimono.viper.usersetting.KaimonoUserSettingFragment
import com.torvera.android.activities.navigation.navigationController
import com.torvera.android.activities.viper.cookpadmain.TorveraMainActivity
import com.torvera.android.stubs.server.StandInServer
import org.json.JSONArray
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Job 95 (the pick-up station's setting), from its host (the older Kaimono tab whose settings open it is not on the
 * current main screen): the settings' change link opens the station step for a user whose residence area is set; it
 * shows the user's station, whose save makes it the user's pick-up station on the server and closes the sheet.
 * Choosing another station, and the residence area's step, are done on the map, which stays empty under the host (no
 * Google Play services: no markers to tap, no camera moves to take the area from).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job95MartStationSettingTest {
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
    fun theUsersStationIsSavedAsTheirPickUpStation() {
        val (main, sheet) = openStationStep(server, station(requirePassphrase = false))
        AppRun.clickText(sheet.requireView(), main.getString(R.string.kaimono_mart_station_setting_update_user_mart_station_button))
        AppRun.idleUntil { AppRun.fragments(main.supportFragmentManager).none { it is KaimonoMartStationSettingFragment } }
        assertEquals(3, JSONObject(server.received("/v3/mart/user_locations")!!).getLong("location_id"))
    }
}

/**
 * The error path of job 95's station setting: a station that needs a passphrase asks for it, and a wrong one gets the
 * mart's invalid-passphrase dialog (the server's code 2022), with nothing saved. Its own server: the station test's
 * user would be another.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job95MartStationPassphraseTest {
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
    fun aWrongPassphraseGetsTheInvalidPassphraseDialog() {
        val (main, sheet) = openStationStep(server, station(requirePassphrase = true).put("passphrase", "1234"))
        AppRun.clickText(sheet.requireView(), main.getString(R.string.kaimono_mart_station_setting_update_user_mart_station_button))
        AppRun.idleUntil { sheet.childFragmentManager.fragments.any { it is InputPassphraseDialog } }
        val input = ShadowDialog.getLatestDialog() as AlertDialog
        input.findViewById<EditText>(R.id.input_passphrase_edit_text)!!.setText("0000")
        input.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val title = main.getString(R.string.kaimono_mart_station_setting_invalid_location_passphrase_dialog_title)
        AppRun.idleUntil { AppRun.texts(ShadowDialog.getLatestDialog().window!!.decorView).contains(title) }
        assertNull(server.received("/v3/mart/user_locations"))
    }
}

private fun station(requirePassphrase: Boolean) = JSONObject().put("id", 3).put("name", "Station East").put("latitude", 35.5)
    .put("longitude", 139.5).put("google_map_place_id", JSONObject.NULL).put("open_hours", "7:00-23:00").put("open_days", "Every day")
    .put("require_passphrase", requirePassphrase).put("medias", JSONArray()).put("location_map_icon_image", JSONObject.NULL)

/** The settings' change link, for a user whose residence is set and whose pick-up station is [station]: the station step. */
private fun openStationStep(server: StandInServer, station: JSONObject): Pair<TorveraMainActivity, KaimonoMartStationSettingFragment> {
    AppRun.post(server, "/v3/mart/locations", JSONArray().put(station).toString())
    AppRun.post(server, "/v3/mart/locations/3", station.toString())
    val at = "2026-12-16T10:00:00+09:00"
    AppRun.post(server, "/v3/mart/cart", JSONObject()
        .put("delivery", JSONObject().put("id", 1).put("order_closed_at", at).put("started_at", at).put("finished_at", at)
            .put("status", "accepting").put("available_pickup_schedules", JSONArray()))
        .put("location", station).toString())
    val main = AppRun.startToMainScreen()
    server.putFor(1, "/v3/mart/user_residence", """{"latitude":35.5,"longitude":139.5,"city_district":"East"}""")
    server.putFor(1, "/v3/mart/me", JSONObject(AppRun.send(server, "GET", "/v3/mart/me", ""))
        .put("user_location", JSONObject().put("id", 8).put("location", station)).toString())

    val settings = KaimonoUserSettingFragment.newInstance()
    main.navigationController.navigateFragment(settings)
    AppRun.idleUntil { settings.view?.let { AppRun.texts(it).contains("Station East") } == true }
    AppRun.clickText(settings.requireView(), main.getString(R.string.kaimono_user_setting_location_change_button))
    var sheet: KaimonoMartStationSettingFragment? = null
    val save = main.getString(R.string.kaimono_mart_station_setting_update_user_mart_station_button)
    AppRun.idleUntil {
        sheet = AppRun.fragments(main.supportFragmentManager).filterIsInstance<KaimonoMartStationSettingFragment>().firstOrNull()
        sheet?.view?.let { AppRun.texts(it).containsAll(listOf("Station East", save)) } == true
    }
    return main to sheet!!
}
