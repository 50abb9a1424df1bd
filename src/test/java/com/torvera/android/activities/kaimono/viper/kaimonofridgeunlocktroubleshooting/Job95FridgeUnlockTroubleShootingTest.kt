package com.torvera.android.activities.kaimono.viper.kaimonofridgeunlocktroubleshooting

import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.kaimono.viper.userordereddeliverydetail.KaimonoUserOrderedDeliveryDetailFragment
import com.torvera.android.activities.navigation.navigationController
import com.torvera.android.stubs.server.StandInServer
import org.json.JSONArray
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
 * Job 95 (a ready delivery's fridge unlock), from its host (the older Kaimono tab whose deliveries open it is not on the
 * current main screen): the delivery's "cannot open the fridge" link opens the trouble-shooting pages (the station,
 * the QR code's brightness, the fridge door); on the last one the user asks for a remote unlock, confirms it, and the
 * server is asked to unlock the delivery's fridge, after which the screen says it is unlocked. The station's map on
 * the first page stays empty under the host (no Google Play services).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job95FridgeUnlockTroubleShootingTest {
    companion object {
        /**
         * lateinit, so every test in the class relies on startServer having run first; the one
         * server is shared by all of them until stopServer.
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

    @Test
    fun theRemoteUnlockAsksTheServerToUnlockTheFridge() {
        AppRun.post(server, "/v3/mart/products", JSONArray().put(JSONObject().put("id", 1).put("name", "Leek").put("medias", JSONArray())
            .put("price_including_tax", 150).put("sales_unit", "1 bunch").put("discount_rate", JSONObject.NULL)).toString())
        val at = "2026-12-16T10:00:00+09:00"
        AppRun.post(server, "/v3/mart/cart", JSONObject()
            .put("delivery", JSONObject().put("id", 1).put("order_closed_at", at).put("started_at", at).put("finished_at", at)
                .put("status", "accepting").put("available_pickup_schedules", JSONArray()))
            .put("location", JSONObject().put("id", 3).put("name", "Station East").put("open_hours", "7-23").put("medias", JSONArray())
                .put("latitude", 35.5).put("longitude", 139.5))
            .toString())
        val main = AppRun.startToMainScreen()
        // These calls come after startToMainScreen, so the app is running when the product goes
        // into the cart and the order is placed.
        AppRun.send(server, "POST", "/v3/mart/cart_products", """{"product_id":1,"cart_product_count":1}""")
        AppRun.send(server, "POST", "/v2/mart/orders", """{"cart_code":"cart-1","payment_token":"card_1"}""")
        // Delivery 1 becomes ready, with item 11 reserved in fridge B, container 3; this is the
        // state whose detail carries the trouble-shooting link.
        AppRun.post(server, "/v2/mart/user_ordered_deliveries/1", """{"status":"ready","location_fridge_container_order_items":
            [{"fridge_name":"B","container_name":"3","order_items":[{"id":11,"item":{"name":"Leek"},"status":"reserved"}]}]}""")

        val delivery = KaimonoUserOrderedDeliveryDetailFragment.newInstance(1)
        main.navigationController.navigateFragment(delivery)
        val trouble = main.getString(R.string.kaimono_product_detail_fridge_unlock_trouble_shooting)
        AppRun.idleUntil { delivery.view?.let { AppRun.texts(it).contains(trouble) } == true }
        AppRun.clickText(delivery.requireView(), trouble)
        // A var rather than a val, because the lambda below assigns it on each polling pass until
        // the fragment exists and its first page shows the station name.
        var pages: KaimonoFridgeUnlockTroubleShootingFragment? = null
        AppRun.idleUntil {
            pages = AppRun.fragments(main.supportFragmentManager).filterIsInstance<KaimonoFridgeUnlockTroubleShootingFragment>().firstOrNull()
            pages?.view?.let { AppRun.texts(it).contains("Station East") } == true
        }

        // Taps a page's button by its string id and waits until the same fragment shows the next
        // page's description text, so each call fails by timeout rather than acting on the wrong
        // page.
        fun next(button: Int, shows: Int) {
            AppRun.clickText(pages!!.requireView(), main.getString(button))
            AppRun.idleUntil { AppRun.texts(pages!!.requireView()).contains(main.getString(shows)) }
        }
        next(R.string.kaimono_fridge_unlock_trouble_shooting_support_button, R.string.kaimono_fridge_unlock_trouble_shooting_qr_code_brightness_description)
        next(R.string.kaimono_fridge_unlock_trouble_shooting_other_method_button, R.string.kaimono_fridge_unlock_trouble_shooting_fridge_door_description)
        // A third tap on the other-method button, now on the fridge door page, raises the remote
        // unlock alert, which is why the next line reads the latest dialog.
        AppRun.clickText(pages!!.requireView(), main.getString(R.string.kaimono_fridge_unlock_trouble_shooting_other_method_button))
        AppRun.clickText(ShadowDialog.getLatestDialog().window!!.decorView,
            main.getString(R.string.kaimono_fridge_unlock_trouble_shooting_remote_unlock_alert_confirm))
        val unlocked = main.getString(R.string.kaimono_fridge_unlock_trouble_shooting_succeeded_to_unlock_title)
        // The success title is looked for in the newest dialog, not in the fragment's own view.
        AppRun.idleUntil { AppRun.texts(ShadowDialog.getLatestDialog().window!!.decorView).contains(unlocked) }
        // The !! fails the test if the lock path received nothing; otherwise its JSON must carry
        // lock_status "unlocked".
        assertEquals("unlocked", JSONObject(server.received("/v2/mart/user_ordered_deliveries/1/user_ordered_delivery_fridge_lock")!!)
            .getString("lock_status"))
    }
}
