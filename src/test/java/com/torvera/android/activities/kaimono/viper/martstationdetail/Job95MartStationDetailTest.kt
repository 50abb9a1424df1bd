package com.torvera.android.activities.kaimono.viper.martstationdetail

import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.kaimono.viper.cart.KaimonoCartFragment
import com.torvera.android.activities.navigation.navigationController
import com.torvera.android.stubs.server.StandInServer
import org.json.JSONArray
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 95 (the pick-up station), from its host (the older Kaimono tab whose cart opens it is not on the current main
 * screen): the station tapped in the cart opens its detail with what the mart put there (name, announcement, open hours
 * and days, access, fridge position); its map button opens the station in the maps site (through the user's login
 * link). The map itself stays empty under the host (no Google Play services: the map view never hands its map over).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job95MartStationDetailTest {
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
    fun theCartsStationOpensItsDetailAndItsMapLink() {
        AppRun.post(server, "/v3/mart/products", JSONArray().put(JSONObject().put("id", 1).put("name", "Leek").put("medias", JSONArray())
            .put("price_including_tax", 150).put("sales_unit", "1 bunch").put("discount_rate", JSONObject.NULL)).toString())
        val at = "2026-12-16T10:00:00+09:00"
        AppRun.post(server, "/v3/mart/cart", JSONObject()
            .put("delivery", JSONObject().put("id", 1).put("order_closed_at", at).put("started_at", at).put("finished_at", at)
                .put("status", "accepting").put("available_pickup_schedules", JSONArray()))
            .put("location", JSONObject().put("id", 3).put("name", "Station East").put("open_hours", "7-23").put("medias", JSONArray()))
            .toString())
        AppRun.post(server, "/v3/mart/locations/3", JSONObject().put("id", 3).put("name", "Station East").put("address", "1-2 East")
            .put("latitude", 35.5).put("longitude", 139.5).put("google_map_place_id", "place-3").put("open_hours", "7:00-23:00")
            .put("open_days", "Every day").put("access", "2 min from the east gate").put("require_passphrase", false)
            .put("terms_of_use", JSONObject.NULL).put("fridge_installation_position", "By the ticket machines")
            .put("permanent_announcement", "Closed on New Year's Day").put("temporary_announcement", JSONObject.NULL)
            .put("current_deliveries", JSONArray()).put("medias", JSONArray()).put("location_map_icon_image", JSONObject.NULL).toString())
        val main = AppRun.startToMainScreen()
        AppRun.send(server, "POST", "/v3/mart/cart_products", """{"product_id":1,"cart_product_count":1}""")

        val cart = KaimonoCartFragment.newInstance()
        main.navigationController.navigateFragment(cart)
        AppRun.idleUntil { cart.view?.let { AppRun.texts(it).contains("Station East") } == true }
        AppRun.clickText(cart.requireView(), "Station East")
        var detail: KaimonoMartStationDetailFragment? = null
        val shown = listOf("Closed on New Year's Day", "7:00-23:00", "Every day", "2 min from the east gate", "By the ticket machines")
        AppRun.idleUntil {
            detail = AppRun.fragments(main.supportFragmentManager).filterIsInstance<KaimonoMartStationDetailFragment>().firstOrNull()
            detail?.view?.let { AppRun.texts(it).containsAll(shown) } == true
        }

        AppRun.clickText(detail!!.requireView(), main.getString(R.string.kaimono_mart_station_detail_open_map_app))
        var opened: String? = null
        AppRun.idleUntil { opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.dataString; opened != null }
        // The browser opens the maps page through the user's one-time login link, which leads to the page kept for it.
        val page = server.received("/v1/login_tokens/${opened!!.substringAfterLast("/")}")!!
        assertTrue(page, page.contains("query=35.5,139.5") && page.contains("query_place_id=place-3"))
    }
}
