package com.torvera.android.activities.kaimono.viper.residenceareasetting

import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.navigation.factory.KaimonoAppDestinationFactoryImpl
import com.torvera.android.activities.navigation.navigationController
import com.torvera.android.stubs.server.StandInServer
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Job 95 (the residence area), from its host (nothing on the current main screen routes to it; the older factory's
 * `createKaimonoResidenceAreaSetting` creates it): for a user without a residence (the server answers the mart's
 * not-found code) the sheet shows the empty form; its save puts the map's centre as the user's residence on the
 * server, and confirming the saved notice closes the sheet. The map itself stays still under the host (no Google Play
 * services), so the save sends the map's starting centre.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job95ResidenceAreaSettingTest {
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
    fun aUserWithoutAResidenceSavesTheMapsCentre() {
        val main = AppRun.startToMainScreen()
        main.navigationController.navigate(KaimonoAppDestinationFactoryImpl(main.appDestinationFactory).createKaimonoResidenceAreaSetting(null, null))
        var sheet: KaimonoResidenceAreaSettingFragment? = null
        val save = main.getString(R.string.kaimono_residence_area_setting_save_residence_button)
        AppRun.idleUntil {
            sheet = AppRun.fragments(main.supportFragmentManager).filterIsInstance<KaimonoResidenceAreaSettingFragment>().firstOrNull()
            sheet?.view?.let { AppRun.texts(it).containsAll(listOf(main.getString(R.string.kaimono_residence_area_setting_not_saved_user_residence_banner_title), save)) } == true
        }

        AppRun.clickText(sheet!!.requireView(), save)
        val confirm = main.getString(R.string.kaimono_residence_area_setting_succeeded_save_user_residence_confirm)
        AppRun.idleUntil { ShadowDialog.getLatestDialog()?.window?.decorView?.let { AppRun.texts(it).contains(confirm) } == true }
        AppRun.clickText(ShadowDialog.getLatestDialog().window!!.decorView, confirm)
        AppRun.idleUntil { AppRun.fragments(main.supportFragmentManager).none { it is KaimonoResidenceAreaSettingFragment } }
        val residence = JSONObject(AppRun.send(server, "GET", "/v3/mart/user_residence", ""))
        assertEquals(35.685175, residence.getDouble("latitude"), 1e-6)
        assertEquals(139.7527995, residence.getDouble("longitude"), 1e-6)
    }
}
