package com.torvera.android.activities.kaimono.viper.cart

import androidx.compose.ui.semantics.SemanticsActions
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.kaimono.viper.ordercompletion.KaimonoOrderCompletionFragment
import com.torvera.android.activities.kaimono.viper.orderdetail.KaimonoOrderDetailFragment
import com.torvera.android.activities.kaimono.viper.orderlist.KaimonoOrderListFragment
import com.torvera.android.activities.kaimono.viper.userordereddeliverydetail.KaimonoUserOrderedDeliveryDetailFragment
import com.torvera.android.activities.kaimono.viper.userordereddeliverylist.KaimonoUserOrderedDeliveryListFragment
import com.torvera.android.activities.navigation.navigationController
import com.torvera.android.stubs.server.StandInServer
import org.json.JSONArray
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Job 94 (cart, checkout and order), from its host (the older Kaimono tab whose cart button opens it is not on the
 * current main screen): the cart opened in the main screen's tab container lists the products that the user put in it,
 * with their total; ordering posts the order with the user's card and opens the order's completion; the user's
 * deliveries then show the order's delivery, their link the order list with the order, and the order's detail cancels it;
 * the delivery, once ready in its station's fridge, opens from the deliveries with its fridge's QR code and products.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job94CartCheckoutTest {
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
    fun theCartListsItsProductsAndOrderingPostsTheOrder() {
        AppRun.post(server, "/v3/mart/products", JSONArray(listOf("Carrot" to 120, "Onion" to 80).mapIndexed { i, (name, price) ->
            JSONObject().put("id", i + 1).put("name", name).put("medias", JSONArray()).put("price_including_tax", price)
                .put("sales_unit", "1 piece").put("discount_rate", JSONObject.NULL)
        }).toString())
        val at = "2026-12-16T10:00:00+09:00"
        AppRun.post(server, "/v3/mart/cart", JSONObject()
            .put("delivery", JSONObject().put("id", 1).put("order_closed_at", at).put("started_at", at).put("finished_at", at)
                .put("status", "accepting").put("available_pickup_schedules", JSONArray()))
            .put("location", JSONObject().put("id", 3).put("name", "Station East").put("open_hours", "7-23").put("medias", JSONArray())
                .put("latitude", 35.0).put("longitude", 139.0))
            .toString())
        val main = AppRun.startToMainScreen()
        AppRun.send(server, "POST", "/v3/mart/cart_products", """{"product_id":1,"cart_product_count":2}""")
        AppRun.send(server, "POST", "/v3/mart/cart_products", """{"product_id":2,"cart_product_count":1}""")
        server.putFor(1, "/v3/mart/me", JSONObject(AppRun.send(server, "GET", "/v3/mart/me", "")).put("pickup_name", "ヤマダ").toString())
        server.putFor(1, "/v3/mart/financier/credit_cards", """[{"id":"card_1","last4_digits":"4242","exp_month":1,"exp_year":2030,
            "brand":"Visa","is_available":true,"is_locked":false}]""")

        val screen = KaimonoCartFragment.newInstance()
        main.navigationController.navigateFragment(screen)
        AppRun.idleUntil { screen.view?.let { AppRun.texts(it).contains("Station East") } == true }
        // The cart's products and total are further down the cart: scrolled to, as a user does.
        scrollTo(screen, 3)
        val shown = AppRun.texts(screen.requireView())
        assertTrue(shown.toString(), shown.containsAll(listOf("Carrot", "Onion", "320" + main.getString(R.string.total_price_row_yen))))

        scrollTo(screen, 8)
        AppRun.clickText(screen.requireView(), main.getString(R.string.kaimono_cart_order_confirmation_with_accepted_terms_button))
        AppRun.idleUntil { AppRun.fragments(main.supportFragmentManager).any { it is KaimonoOrderCompletionFragment } }
        val order = JSONObject(server.received("/v2/mart/orders")!!)
        assertEquals("cart-1", order.getString("cart_code"))
        assertEquals("card_1", order.getString("payment_token"))
        assertTrue(JSONObject(AppRun.send(server, "GET", "/v3/mart/cart", "")).getJSONArray("cart_products").length() == 0)

        // The user's deliveries show the order's delivery at its station; their order-list link opens the order list,
        // which shows the order: its station and its status.
        val deliveries = KaimonoUserOrderedDeliveryListFragment.newInstance()
        main.navigationController.navigateFragment(deliveries)
        AppRun.idleUntil { deliveries.view?.let { AppRun.texts(it).contains("Station East") } == true }
        AppRun.clickText(deliveries.requireView(), main.getString(R.string.kaimono_order_list_title))
        val orders = shown<KaimonoOrderListFragment>(main)
        val status = main.getString(R.string.kaimono_order_status_accepted)
        AppRun.idleUntil { orders.view?.let { AppRun.texts(it).containsAll(listOf("Station East", status)) } == true }

        // The order tapped opens its detail; its cancel, confirmed, cancels it on the server, and the detail then shows
        // it canceled (the list's view is gone with it: its footer's spinner would keep asking for frames after the test).
        AppRun.clickText(orders.requireView(), "Station East")
        val detail = shown<KaimonoOrderDetailFragment>(main)
        val cancel = main.getString(R.string.kaimono_order_detail_order_cancel_button)
        AppRun.idleUntil { detail.view?.let { AppRun.texts(it).containsAll(listOf("Carrot", cancel)) } == true }
        AppRun.clickText(detail.requireView(), cancel)
        AppRun.clickText(ShadowDialog.getLatestDialog().window!!.decorView,
            main.getString(R.string.kaimono_order_detail_cancel_order_confirm_alert_confirm_button))
        val completed = main.getString(R.string.kaimono_order_detail_cancel_order_completed_alert_title)
        AppRun.idleUntil { AppRun.texts(ShadowDialog.getLatestDialog().window!!.decorView).contains(completed) }
        val orderId = JSONArray(AppRun.send(server, "GET", "/v2/mart/orders", "")).getJSONObject(0).getLong("id")
        assertEquals("canceled", JSONObject(AppRun.send(server, "GET", "/v2/mart/orders/$orderId", "")).getString("status"))
        AppRun.clickText(ShadowDialog.getLatestDialog().window!!.decorView, main.getString(R.string.alert_provider_default_confirm_button_title))
        val canceled = main.getString(R.string.order_summary_order_status, main.getString(R.string.kaimono_order_status_canceled))
        AppRun.idleUntil { detail.view?.let { AppRun.texts(it).contains(canceled) && !AppRun.texts(it).contains(cancel) } == true }

        // The mart puts the delivery's products into a fridge at the station: the delivery tapped in the deliveries opens
        // its detail with the station, the fridge's QR code section, and further down the pick-up name and the fridge's products.
        AppRun.post(server, "/v2/mart/user_ordered_deliveries/1", """{"status":"ready","location_fridge_container_order_items":
            [{"fridge_name":"B","container_name":"3","order_items":[{"id":11,"item":{"name":"Carrot"},"status":"reserved"}]}]}""")
        val list = KaimonoUserOrderedDeliveryListFragment.newInstance()
        main.navigationController.navigateFragment(list)
        AppRun.idleUntil { list.view?.let { AppRun.texts(it).contains("Station East") } == true }
        AppRun.clickText(list.requireView(), "Station East")
        val delivery = shown<KaimonoUserOrderedDeliveryDetailFragment>(main)
        val fridge = main.getString(R.string.kaimono_user_ordered_delivery_detail_open_fridge_title)
        AppRun.idleUntil { delivery.view?.let { AppRun.texts(it).containsAll(listOf("Station East", fridge)) } == true }
        scrollTo(delivery, 3)
        val pickup = AppRun.texts(delivery.requireView())
        assertTrue(pickup.toString(), pickup.containsAll(listOf("ヤマダ 様", "B", "3", "Carrot")))
    }

    private inline fun <reified T : androidx.fragment.app.Fragment> shown(main: androidx.fragment.app.FragmentActivity): T {
        AppRun.idleUntil { AppRun.fragments(main.supportFragmentManager).any { it is T } }
        return AppRun.fragments(main.supportFragmentManager).first { it is T } as T
    }

    private fun scrollTo(screen: androidx.fragment.app.Fragment, index: Int) {
        AppRun.semanticsNodes(screen.requireView()).first { SemanticsActions.ScrollToIndex in it.config }
            .config[SemanticsActions.ScrollToIndex].action?.invoke(index)
        AppRun.idle()
    }
}
