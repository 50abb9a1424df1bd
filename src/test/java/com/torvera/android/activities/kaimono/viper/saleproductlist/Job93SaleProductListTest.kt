package com.torvera.android.activities.kaimono.viper.saleproductlist

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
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

/**
 * Job 93 (browse the mart: the sale), from its host (the older Kaimono tab whose top's sale header opens it is not on
 * the current main screen): the sale products that the mart lists, each with its add button, which puts it into the
 * user's cart.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job93SaleProductListTest {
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
    fun theSaleProductsAreShownAndOneIsAddedToTheCart() {
        // Two entries, ids 5 ("Salmon") and 6 ("Tuna"), each wrapping its product with an end
        // time.
        server.putFor(0, "/v3/mart/sale_products", JSONArray(listOf(5 to "Salmon", 6 to "Tuna").map { (id, name) ->
            JSONObject().put("finished_at", "2099-12-31T23:00:00+09:00").put("product", JSONObject().put("id", id).put("name", name)
                .put("price", 300).put("price_including_tax", 324).put("discount_rate", 20).put("sales_status", "available")
                .put("sales_unit", "1 pack").put("label", JSONObject.NULL).put("medias", JSONArray()).put("is_recurring", false))
        }).toString())
        val main = AppRun.startToMainScreen()
        val screen = KaimonoSaleProductListFragment.newInstance()
        main.navigationController.navigateFragment(screen)
        AppRun.idleUntil { screen.view?.let { AppRun.texts(it).containsAll(listOf("Salmon", "Tuna")) } == true }

        // Compose buttons have no view to click, so the node is found by its Button role and its
        // OnClick action is called directly; the first such node is expected to be Salmon's, the
        // first entry.
        AppRun.clickables(screen.requireView()).first { it.config.getOrNull(SemanticsProperties.Role) == Role.Button }
            .config[SemanticsActions.OnClick].action?.invoke()
        // received answers null until the request arrives, so the wait polls for it.
        AppRun.idleUntil { server.received("/v3/mart/cart_products") != null }
        // 5 is Salmon's id from the entries above.
        assertEquals(5L, JSONObject(server.received("/v3/mart/cart_products")!!).getLong("product_id"))
    }
}
