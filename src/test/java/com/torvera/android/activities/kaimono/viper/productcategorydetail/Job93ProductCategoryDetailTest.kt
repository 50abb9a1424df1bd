package com.torvera.android.activities.kaimono.viper.productcategorydetail

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.activities.kaimono.viper.productcategorygroupdetail.KaimonoProductCategoryGroupDetailFragment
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
 * Job 93 (browse the mart: a category), from its host (the older Kaimono tab whose top and category groups open it is
 * not on the current main screen): the category opened in the main screen's tab container shows its products; a tile's add button puts
 * the product into the user's cart on the server (job 94's first step). The category groups (as the Kaimono top opens
 * them) show each category with its first products.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job93ProductCategoryDetailTest {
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
    fun aCategoryShowsItsProductsAndOneIsAddedToTheCart() {
        val products = JSONArray(listOf("Carrot", "Onion").mapIndexed { i, name ->
            JSONObject().put("id", i + 1).put("name", name).put("medias", JSONArray()).put("label", JSONObject.NULL)
                .put("discount_rate", JSONObject.NULL).put("is_recurring", false).put("sales_status", "available")
                .put("price_including_tax", 120).put("sales_unit", "1 piece")
        })
        server.putFor(0, "/v2/mart/product_categories/7", JSONObject().put("id", 7).put("name", "Vegetables")
            .put("products", products).toString())
        val main = AppRun.startToMainScreen()

        val screen = KaimonoProductCategoryDetailFragment.newInstance(7)
        main.navigationController.navigateFragment(screen)
        AppRun.idleUntil { screen.view?.let { AppRun.texts(it).containsAll(listOf("Carrot", "Onion")) } == true }

        // A tile's add button puts one of its product into the user's cart (job 94).
        AppRun.clickables(screen.requireView()).first { it.config.getOrNull(SemanticsProperties.Role) == Role.Button }
            .config[SemanticsActions.OnClick].action?.invoke()
        AppRun.idleUntil { server.received("/v3/mart/cart_products") != null }
        val added = JSONObject(server.received("/v3/mart/cart_products")!!)
        assertEquals(1L, added.getLong("product_id"))
        assertEquals(1, added.getInt("cart_product_count"))
    }

    @Test
    fun aCategoryGroupShowsItsCategoriesWithTheirProducts() {
        fun product(id: Int, name: String) = JSONObject().put("id", id).put("name", name).put("medias", JSONArray())
            .put("label", JSONObject.NULL).put("discount_rate", JSONObject.NULL).put("is_recurring", false)
            .put("sales_status", "available").put("price_including_tax", 100).put("sales_unit", "1 piece")
        fun category(id: Int, name: String, products: List<JSONObject>) = JSONObject().put("id", id).put("name", name)
            .put("shorten_name", name).put("product_example", "").put("products_total_count", products.size)
            .put("media", JSONObject.NULL).put("products", JSONArray(products))
        server.putFor(0, "/v2/mart/product_category_groups/3", JSONObject().put("id", 3).put("name", "Fresh").put("product_categories",
            JSONArray(listOf(category(7, "Greens", listOf(product(1, "Carrot"))), category(8, "Fruits", listOf(product(20, "Apple")))))).toString())
        val main = AppRun.startToMainScreen()

        // The summary tab lists each category (and its tab) with its first products.
        val screen = KaimonoProductCategoryGroupDetailFragment.newInstance(3, null)
        main.navigationController.navigateFragment(screen)
        AppRun.idleUntil { screen.view?.let { AppRun.texts(it).containsAll(listOf("Greens", "Fruits", "Carrot", "Apple")) } == true }
    }
}
