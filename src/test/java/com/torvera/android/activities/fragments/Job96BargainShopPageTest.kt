/*
 * Posts a shop, its bargain products, a recipe and empty answers for the shop's other lists at
 * their paths. It then navigates the main screen to the shop container for shop 9 and waits until
 * a day page's list is visible. It reads the first tab's title and gathers the texts of every list
 * row built through the adapter. It taps the product row and checks the product page's texts once
 * its scroll view shows. The second test navigates to a shop id with nothing posted and checks the
 * error view once the progress layout hides.
 */
package com.torvera.android.activities.fragments

import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.R
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.activities.views.ErrorView
import com.torvera.android.stubs.server.StandInServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 96, a shop's page (the legacy bargain screens; its host is the main screen, as the legacy main screen's
 * showFragment had it): the shop that the server keeps, its day's products and its details, its three days dated from
 * the server's day; a product opens its page with its price and shop. A shop that the server does not have shows the
 * error view.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job96BargainShopPageTest {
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

    /** The texts of the visible views under [view], attached to a window or not (a list's header and footer rows). */
    private fun texts(view: View): List<String> = when {
        // An invisible view hides its whole subtree, so nothing under it is collected.
        view.visibility != View.VISIBLE -> emptyList()
        // Null or blank text adds nothing; each other TextView adds one entry.
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        // Children are walked in index order and depth first, so the texts come out in layout
        // order.
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theShopsPageShowsItsProductsAndDetailsAndAProductOpensItsPage() {
        val main = AppRun.startToMainScreen()
        AppRun.post(server, "/v1/shops/9", """{"id":9,"chain_name":"Fresh Mart","name":"Ekimae","address":"1-2-3 Ekimae",""" +
            """"tel":"03-1234-5678","latitude":35.68,"longitude":139.76,"detail":{"id":9,"zip_code":"1234567",""" +
            """"access_route":"2 min from the station","supported_services":[]}}""")
        // One product with price 98 and a unit text; the answer's date is what the tab title
        // shows.
        AppRun.post(server, "/v1/shops/9/bargain_products", """{"date":"2026-12-16","total_count":1,"products":[{"id":"p1",""" +
            """"source_type":"stuff","name":"Cabbage","keyword":"cabbage","price":98,"tax_include":true,"price_unit_and_production_area":"1 head, Gunma"}]}""")
        AppRun.post(server, "/v1/recipes", """{"recipes":[{"id":7201,"name":"Steamed cabbage","user":{"id":901,"name":"Aoi"}}]}""")
        AppRun.post(server, "/v1/bargain_related_leads", """{"items":[]}""")
        // Each remaining per-shop list gets an empty array, so every request the page makes has an
        // answer.
        listOf("recommended_recipes", "online_commerce_links", "shufmo_ads").forEach { AppRun.post(server, "/v1/shops/9/$it", "[]") }

        main.navigateTo(BargainShopDetailContainerFragment.newInstance(9))
        // Several day pages can exist. The wait holds until one of them has a visible list, which
        // means its products have loaded.
        AppRun.idleUntil { AppRun.fragments(main.supportFragmentManager).any { it is BargainShopDetailFragment && it.view?.findViewById<View>(R.id.list_view)?.visibility == View.VISIBLE } }
        val container = AppRun.fragments(main.supportFragmentManager).first { it is BargainShopDetailContainerFragment }
        // The tab text is the today string, a newline and the month and day of the server's date.
        // substringBefore cuts everything from the first opening parenthesis, so only that part is
        // compared.
        assertEquals(main.getString(R.string.bargain_today) + "\n12月16日", texts(container.requireView().findViewById(R.id.tab_strip))[0].substringBefore("("))

        // This picks the same visible day page, matched by the same test as the wait.
        val today = AppRun.fragments(main.supportFragmentManager).first { it is BargainShopDetailFragment && it.view?.findViewById<View>(R.id.list_view)?.visibility == View.VISIBLE }
        val list = today.requireView().findViewById<ListView>(R.id.list_view)
        // The adapter's count covers every row, so product, shop and detail rows are all built and
        // searched.
        val rows = (0 until list.adapter.count).map { list.adapter.getView(it, null, list) }
        val shown = rows.flatMap(::texts)
        // The address entry is the postal mark, then the zip split three and four (1234567 becomes
        // 123-4567), then the address.
        assertTrue(shown.toString(), shown.containsAll(listOf("Cabbage", "1 head, Gunma", "98", "Fresh Mart Ekimae", "〒123-4567 1-2-3 Ekimae",
            "03-1234-5678", "2 min from the station")))

        ((rows[1] as ViewGroup).getChildAt(0)).performClick()
        // The tap goes to row 1's first child. The product page counts as ready only when its
        // scroll view is visible.
        AppRun.idleUntil { AppRun.fragments(main.supportFragmentManager).any { it is BargainProductDetailFragment && it.view?.findViewById<View>(R.id.scroll_view)?.visibility == View.VISIBLE } }
        val product = AppRun.fragments(main.supportFragmentManager).first { it is BargainProductDetailFragment }
        val page = texts(product.requireView())
        // Here the chain and shop names are separate texts, unlike the list's joined one, and the
        // posted recipe appears on the page.
        assertTrue(page.toString(), page.containsAll(listOf("Cabbage", "98", "Fresh Mart", "Ekimae", "Steamed cabbage")))
    }

    @Test
    fun aShopThatTheServerDoesNotHaveShowsTheErrorView() {
        val main = AppRun.startToMainScreen()
        // Nothing was posted for shop 404.
        main.navigateTo(BargainShopDetailContainerFragment.newInstance(404))
        AppRun.idleUntil { AppRun.fragments(main.supportFragmentManager).any { it is BargainShopDetailContainerFragment && it.view != null } }
        val container = AppRun.fragments(main.supportFragmentManager).first { it is BargainShopDetailContainerFragment }
        // The error view is read only once the progress layout is gone, that is, after the failed
        // request has ended.
        AppRun.idleUntil { container.requireView().findViewById<View>(R.id.progress_container_layout).visibility == View.GONE }
        assertTrue(texts(container.requireView().findViewById<ErrorView>(R.id.error_view)).isNotEmpty())
    }
}
