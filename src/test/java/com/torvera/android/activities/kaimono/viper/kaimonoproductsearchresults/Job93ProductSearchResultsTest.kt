package com.torvera.android.activities.kaimono.viper.kaimonoproductsearchresults

import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.navigation.navigationController
import com.torvera.android.stubs.server.StandInServer
import org.json.JSONArray
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 93 (browse the mart: search), from its host (the older Kaimono tab whose top's search opens it is not on the
 * current main screen): the search results opened in the main screen's tab container for a keyword show the mart's
 * products whose name holds it; a keyword that matches none shows the empty message.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job93ProductSearchResultsTest {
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
    fun theProductsWhoseNameHoldsTheKeywordAreShown() {
        server.putFor(0, "/v3/mart/products", JSONArray(listOf("Tomato", "Cherry tomato pack", "Cabbage").mapIndexed { i, name ->
            JSONObject().put("id", i + 1).put("name", name).put("medias", JSONArray()).put("label", JSONObject.NULL)
                .put("discount_rate", JSONObject.NULL).put("is_recurring", false).put("sales_status", "available")
                .put("price_including_tax", 198).put("sales_unit", "1 pack")
        }).toString())
        val main = AppRun.startToMainScreen()

        val screen = KaimonoProductSearchResultsFragment.newInstance("omato")
        main.navigationController.navigateFragment(screen)
        AppRun.idleUntil { screen.view?.let { AppRun.texts(it).contains("Tomato") } == true }
        val shown = AppRun.texts(screen.requireView())
        assertTrue(shown.toString(), shown.contains("Cherry tomato pack"))
        assertFalse(shown.toString(), shown.contains("Cabbage"))

        val none = KaimonoProductSearchResultsFragment.newInstance("Melon")
        main.navigationController.navigateFragment(none)
        val empty = main.getString(R.string.kaimono_products_search_results_empty)
        AppRun.idleUntil { none.view?.let { AppRun.texts(it).contains(empty) } == true }
    }
}
