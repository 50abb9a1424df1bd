package com.torvera.android.activities.kaimono.viper.productcategorydetail

import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.activities.navigation.navigationController
import com.torvera.android.stubs.server.StandInServer
import org.json.JSONArray
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 93 (browse the mart: a category), from its host (the older Kaimono tab whose top and category groups open it is
 * not on the current main screen): the category opened in the main screen's tab container shows its products.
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
    fun aCategoryShowsItsProducts() {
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
    }
}
