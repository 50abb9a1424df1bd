package com.torvera.android.activities.kaimono.viper.productdetail

import androidx.compose.ui.semantics.SemanticsActions
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.kaimono.viper.kaimonoproductsearchresults.KaimonoProductSearchResultsFragment
import com.torvera.android.activities.kaimono.viper.shopdetail.KaimonoShopDetailFragment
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
import org.robolectric.annotation.Config

/**
 * Job 93 (browse the mart: a product), from its host (the older Kaimono tab is not on the current main screen): a
 * product tapped in the search results opens its detail, which shows the product, its shop and specifications; its
 * add-to-cart button puts the product into the user's cart, and its shop opens the shop's detail.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job93ProductDetailTest {
    companion object {
        /**
         * Shared by every test in the class; lateinit because it is only set in startServer, which
         * JUnit runs before any test.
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
    fun aTappedProductShowsItsDetailAndGoesIntoTheCart() {
        // The base product record, reused twice below through copies of its JSON text, so changes
        // to a copy leave this object as it is.
        val product = JSONObject().put("id", 41).put("name", "Tomato").put("medias", JSONArray()).put("label", JSONObject.NULL)
            .put("discount_rate", JSONObject.NULL).put("is_recurring", false).put("sales_status", "available")
            .put("price", 180).put("price_including_tax", 198).put("normal_price_including_tax", 198).put("sales_unit", "1 pack")
        // The search results hold this one product, so "Tomato" is the only row to tap.
        AppRun.post(server, "/v3/mart/products", JSONArray().put(product).toString())
        // A copy of the product with detail fields added, among them one shop (id 5, "Green Farm")
        // that the test later waits for and taps.
        AppRun.post(server, "/v3/mart/products/41", JSONObject(product.toString()).put("summary", "Ripe from the field")
            .put("sale_finished_at", JSONObject.NULL).put("production_area", "Chiba").put("alcoholic", false).put("notes", "")
            .put("shops", JSONArray().put(JSONObject().put("id", 5).put("name", "Green Farm").put("tagline", "Vegetables").put("media", JSONObject.NULL)))
            .put("product_deliverable_dates", JSONArray().put(JSONObject().put("date", "2026-12-16").put("delivery_id", 1).put("deliverable", true)))
            .put("items", JSONArray().put(JSONObject().put("specifications", JSONArray().put(JSONObject().put("label", "Size").put("text", "Large")))))
            .toString())
        val at = "2026-12-16T10:00:00+09:00"
        AppRun.post(server, "/v3/mart/cart", JSONObject()
            .put("delivery", JSONObject().put("id", 1).put("order_closed_at", at).put("started_at", at).put("finished_at", at)
                .put("status", "accepting").put("available_pickup_schedules", JSONArray()))
            .put("location", JSONObject().put("id", 3).put("name", "Station East").put("open_hours", "7-23").put("medias", JSONArray())
                .put("current_deliveries", JSONArray()))
            .toString())
        val main = AppRun.startToMainScreen()
        val results = KaimonoProductSearchResultsFragment.newInstance("Tomato")
        main.navigationController.navigateFragment(results)
        // The view is null until the fragment has created it, so `== true` counts null as not yet.
        AppRun.idleUntil { results.view?.let { AppRun.texts(it).contains("Tomato") } == true }

        AppRun.clickText(results.requireView(), "Tomato")
        // Set inside the wait's lambda and read after it, hence a nullable var.
        var detail: KaimonoProductDetailFragment? = null
        AppRun.idleUntil {
            detail = AppRun.fragments(main.supportFragmentManager).filterIsInstance<KaimonoProductDetailFragment>().firstOrNull()
            // "Green Farm" is only in the detail record, not the search row, so seeing it means
            // the detail has loaded.
            detail?.view?.let { AppRun.texts(it).contains("Green Farm") } == true
        }
        val shown = AppRun.texts(detail!!.requireView())
        // The failure message lists everything shown; the summary and production area also come
        // only from the detail record.
        assertTrue(shown.toString(), shown.containsAll(listOf("Tomato", "Ripe from the field", "1 pack", "Chiba")))

        // Found by the label the app shows for an available product.
        AppRun.clickText(detail!!.requireView(), main.getString(R.string.kaimono_product_detail_add_cart_available))
        // The server's cart, not the screen, is the witness that the add took effect.
        AppRun.idleUntil { JSONObject(AppRun.send(server, "GET", "/v3/mart/cart", "")).getInt("total_product_count") == 1 }

        // Its shop, tapped, shows the shop's product categories.
        AppRun.post(server, "/v3/mart/shops/5", JSONObject().put("id", 5).put("name", "Green Farm").put("tagline", "Vegetables")
            .put("summary", "Grown without haste").put("media", JSONObject.NULL).put("background", JSONObject().put("media", JSONObject.NULL))
            .put("sns_accounts", JSONObject.NULL).put("shop_deliverable_dates", JSONArray())
            .put("shop_product_categories", JSONArray().put(JSONObject().put("id", 9).put("name", "Root vegetables")
                .put("products", JSONArray().put(JSONObject(product.toString()).put("name", "Burdock"))))).toString())
        // The shop record is posted just above, before this tap opens the shop's detail.
        AppRun.clickText(detail!!.requireView(), "Green Farm")
        var shop: KaimonoShopDetailFragment? = null
        AppRun.idleUntil {
            shop = AppRun.fragments(main.supportFragmentManager).filterIsInstance<KaimonoShopDetailFragment>().firstOrNull()
            shop?.view?.let { AppRun.texts(it).contains("Grown without haste") } == true
        }
        // The categories lie further down a lazy list, so the first node that can scroll is moved
        // to index 2 and the looper idled before its texts are read.
        AppRun.semanticsNodes(shop!!.requireView()).first { SemanticsActions.ScrollToIndex in it.config }
            .config[SemanticsActions.ScrollToIndex].action?.invoke(2)
        AppRun.idle()
        // "Burdock" is the renamed copy of the product within the shop's category.
        assertTrue(AppRun.texts(shop!!.requireView()).containsAll(listOf("Root vegetables", "Burdock")))
    }
}
