/*
 * Opens the bargain top in the main screen through showTop, which waits for the fragment's view
 * and then for its progress layout to hide. The first test follows one shop with one product and
 * reads the single data row between the list's header and footer rows. The second test removes
 * every follow the server lists for the user and checks that the contents area is hidden. It then
 * types a zip into the form and expects the shop registration activity to start with that zip as
 * an extra.
 */
package com.torvera.android.activities.fragments

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.R
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.activities.BargainSubscribeShopActivity
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.stubs.server.StandInServer
import org.json.JSONArray
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 96, the bargain top (the legacy top's Bargain tab; its host is the main screen, as for the shop page): the
 * shops that the user follows at the server, a row each with its chain, name, its day's products and their count;
 * with none followed, the registration form, whose zip search opens the shop registration for the typed zip.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job96BargainTopTest {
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

    /**
     * This is read from the signed-in account on each use, so it needs startToMainScreen to have
     * run first.
     */
    private val userId get() = TorveraAccount.getInstance(RuntimeEnvironment.getApplication()).user!!.id.value

    /** The texts of the visible views under [view], attached to a window or not (a list's rows). */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Returns the top's root view only after loading has ended, so callers can read the list or
     * the form without waiting again.
     */
    private fun showTop(main: com.torvera.android.activities.viper.cookpadmain.TorveraMainActivity): View {
        main.navigateTo(BargainInfoFragment.newInstance())
        AppRun.idleUntil { AppRun.fragments(main.supportFragmentManager).any { it is BargainInfoFragment && it.view != null } }
        val top = AppRun.fragments(main.supportFragmentManager).first { it is BargainInfoFragment }.requireView()
        AppRun.idleUntil { top.findViewById<View>(R.id.progress_container_layout).visibility == View.GONE }
        return top
    }

    @Test
    fun theTopListsTheFollowedShopsWithTheirProducts() {
        val main = AppRun.startToMainScreen()
        AppRun.post(server, "/v1/shops/31", """{"id":31,"chain_name":"Fresh Mart","name":"Ekimae","address":"1-2-3 Ekimae"}""")
        AppRun.send(server, "POST", "/v1/users/$userId/subscribed_shops", """{"shop_id":31}""", userId)
        AppRun.post(server, "/v1/shops/31/bargain_products", """{"date":"2026-12-16","total_count":1,"products":[{"id":"p1",""" +
            """"source_type":"stuff","name":"Cabbage","keyword":"cabbage","price":98,"tax_include":true}]}""")

        val list = showTop(main).findViewById<ListView>(R.id.list_view)
        // The adapter count includes the header and footer rows; subtracting them leaves the shop
        // rows, here one for the one followed shop.
        assertEquals(1, list.adapter.count - list.headerViewsCount - list.footerViewsCount)
        // The shop row can appear before its products do, so the wait rebuilds the first data row
        // until the product name is in it.
        AppRun.idleUntil { texts(list.adapter.getView(list.headerViewsCount, null, list)).contains("Cabbage") }
        val row = texts(list.adapter.getView(list.headerViewsCount, null, list))
        // The count line is the format string filled with 1, the posted total_count.
        assertTrue(row.toString(), row.containsAll(listOf("Fresh Mart", "Ekimae", "Cabbage", "98",
            main.getString(R.string.bargain_total_item_count, 1))))
    }

    @Test
    fun withNoShopFollowedTheRegistrationFormSearchesTheTypedZip() {
        val main = AppRun.startToMainScreen()
        // The follows come back as a JSON array of objects with an id each. Every one is deleted,
        // so the user follows no shop whatever an earlier test added.
        val following = JSONArray(AppRun.send(server, "GET", "/v1/users/$userId/subscribed_shops", "", userId))
        (0 until following.length()).map { following.getJSONObject(it).getInt("id") }
            .forEach { AppRun.send(server, "DELETE", "/v1/users/$userId/subscribed_shops/$it", "", userId) }
        val top = showTop(main)
        // With no shop followed, the contents area is gone and the registration form is shown.
        assertEquals(View.GONE, top.findViewById<View>(R.id.bargain_info_contents).visibility)

        top.findViewById<EditText>(R.id.search_zip_edit).setText("1234567")
        top.findViewById<View>(R.id.search_button).performClick()
        // The shadow records the started intent instead of launching it, and it is read right
        // after the click.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(BargainSubscribeShopActivity::class.java.name, started.component!!.className)
        // The typed zip arrives unchanged as the zipCode extra.
        assertEquals("1234567", started.getStringExtra("zipCode"))
    }
}
