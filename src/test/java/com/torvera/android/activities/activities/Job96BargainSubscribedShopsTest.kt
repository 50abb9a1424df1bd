package com.torvera.android.activities.activities

import android.content.Context
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.R
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.fragments.BargainShopListMapFragment
import com.torvera.android.activities.fragments.BargainShopSearchFromKeywordFragment
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.stubs.server.StandInServer
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Job 96, following local shops: the legacy subscribed-shop editor (from its host: its intent; the pending bargain top,
 * shop page and settings open it) lists the shops that the user follows at the server; its keyword search ignores an
 * empty keyword, finds the server's shops by a typed one, and a shop followed there is followed at the server and stands
 * in the editor's list on the way back, where unfollowing it takes it off the server again; the recommended shops
 * (from its host: its intent; the pending bargain top opens it) are fetched and the shops shown are told to the server
 * (their list and markers wait for the map, which Google Play services never hands over under the host).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class,
    shadows = [ProcessStartShadow::class, Job96BargainSubscribedShopsTest.PlayServicesShadow::class])
class Job96BargainSubscribedShopsTest {
    /** The device has Google Play services once a test says so (the host has none; the shop searches need it). */
    @Implements(GoogleApiAvailability::class)
    class PlayServicesShadow {
        @Implementation
        protected fun isGooglePlayServicesAvailable(context: Context): Int =
            if (available) ConnectionResult.SUCCESS else ConnectionResult.SERVICE_MISSING

        companion object {
            var available = false
        }
    }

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

    @After
    fun noPlayServices() {
        PlayServicesShadow.available = false
    }

    private fun shopNames(list: ListView) = (list.headerViewsCount until list.adapter.count)
        .map { list.adapter.getView(it, null, list).findViewById<TextView>(R.id.shop_name_text).text.toString() }

    private fun following(userId: Long) = JSONArray(AppRun.send(server, "GET", "/v1/users/$userId/subscribed_shops", "", userId))

    @Test
    fun aShopFoundByKeywordIsFollowedAtTheServerAndUnfollowedFromTheList() {
        AppRun.startToMainScreen()
        PlayServicesShadow.available = true
        val application = RuntimeEnvironment.getApplication()
        val userId = TorveraAccount.getInstance(application).user!!.id.value
        AppRun.post(server, "/v1/shops/21", """{"id":21,"chain_name":"Fresh Mart","name":"Ekimae","address":"1-2-3 Ekimae"}""")
        AppRun.post(server, "/v1/shops/22", """{"id":22,"chain_name":"Green Grocer","name":"Honcho","address":"4-5 Honcho"}""")
        AppRun.send(server, "POST", "/v1/users/$userId/subscribed_shops", """{"shop_id":22}""", userId)

        val screen = AppRun.start(BargainEditSubscribedShopActivity.newIntent(application)) as BargainEditSubscribedShopActivity
        val list = screen.findViewById<ListView>(R.id.subscribed_shop_list)
        AppRun.idleUntil { list.adapter != null }
        assertEquals(listOf("Green Grocer Honcho"), shopNames(list))

        list.adapter.getView(0, null, list).findViewById<TextView>(R.id.bargain_shop_search_keyword).performClick()
        AppRun.idle()
        screen.findViewById<TextView>(R.id.search_button).performClick()
        AppRun.idle()
        assertTrue(screen.supportFragmentManager.fragments.last() is BargainShopSearchFromKeywordFragment)
        screen.findViewById<EditText>(R.id.search_keyword_edit).setText("Fresh")
        screen.findViewById<TextView>(R.id.search_button).performClick()
        AppRun.idleUntil { screen.supportFragmentManager.fragments.any { it is BargainShopListMapFragment } }
        val shops = screen.findViewById<ListView>(R.id.list_view)
        AppRun.idleUntil { shops.adapter?.count == 1 }
        assertEquals(listOf("Fresh Mart Ekimae"), shopNames(shops))
        shops.adapter.getView(0, null, shops).findViewById<TextView>(R.id.subscribe_button).performClick()
        AppRun.idleUntil { shops.adapter.getView(0, null, shops).findViewById<TextView>(R.id.subscribe_button).text.toString() ==
            application.getString(R.string.bargain_shop_subscribed) }
        assertEquals(listOf(22, 21), (0 until 2).map { following(userId).getJSONObject(it).getJSONObject("shop").getInt("id") })

        screen.supportFragmentManager.popBackStackImmediate()
        screen.supportFragmentManager.popBackStackImmediate()
        val back = screen.findViewById<ListView>(R.id.subscribed_shop_list)
        AppRun.idleUntil { back.adapter != null }
        assertEquals(listOf("Green Grocer Honcho", "Fresh Mart Ekimae"), shopNames(back))
        back.adapter.getView(2, null, back).findViewById<TextView>(R.id.subscribe_button).performClick()
        AppRun.idleUntil { shopNames(back) == listOf("Green Grocer Honcho") }
        assertEquals(listOf(22), (0 until following(userId).length()).map { following(userId).getJSONObject(it).getJSONObject("shop").getInt("id") })
    }

    @Test
    fun theRecommendedShopsScreenTellsTheServerWhichShopsItShows() {
        AppRun.startToMainScreen()
        val application = RuntimeEnvironment.getApplication()
        val userId = TorveraAccount.getInstance(application).user!!.id.value
        server.putFor(userId, "/v1/users/$userId/recommended_shops", """[{"shop":{"id":31,"chain_name":"Fresh Mart","name":"Kita"}}]""")

        AppRun.start(BargainRecommendedShopListActivity.createIntent(application))
        AppRun.idleUntil { server.received("/v1/users/$userId/shown_recommended_shops") != null }
        assertEquals(31, JSONObject(server.received("/v1/users/$userId/shown_recommended_shops")).getJSONArray("shop_ids").getInt(0))
    }
}
