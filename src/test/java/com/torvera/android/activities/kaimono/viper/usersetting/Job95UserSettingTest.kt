package com.torvera.android.activities.kaimono.viper.usersetting

import androidx.compose.ui.semantics.SemanticsActions
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.kaimono.viper.availablecouponlist.KaimonoAvailableCouponListFragment
import com.torvera.android.activities.kaimono.viper.unavailablecouponlist.KaimonoUnavailableCouponListFragment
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
 * Job 95 (the mart's pick-up settings), from its host (the older Kaimono tab whose top opens it is not on the current
 * main screen): the settings opened in the main screen's tab container show the user's pick-up station and delivery (a
 * user with neither set sees the not-found texts); their coupon link lists the coupons that the user can use, and its
 * link the ones that the user cannot.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job95UserSettingTest {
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
    fun theUsersStationAndDeliveryAreShown() {
        val main = AppRun.startToMainScreen()
        // Opened before the user record is changed, so it shows the not-found text.
        val none = KaimonoUserSettingFragment.newInstance()
        main.navigationController.navigateFragment(none)
        val notFound = main.getString(R.string.kaimono_user_setting_delivery_not_found)
        AppRun.idleUntil { none.view?.let { AppRun.texts(it).contains(notFound) } == true }

        val at = "2026-12-16T10:00:00+09:00"
        // Reads the current user record from the server and adds a delivery and a station before
        // putting it back.
        server.putFor(1, "/v3/mart/me", JSONObject(AppRun.send(server, "GET", "/v3/mart/me", ""))
            .put("user_delivery", JSONObject().put("id", 7).put("delivery", JSONObject().put("id", 1).put("order_closed_at", at)
                .put("started_at", at).put("finished_at", at).put("status", "accepting").put("available_pickup_schedules", JSONArray())))
            .put("user_location", JSONObject().put("id", 8).put("location", JSONObject().put("id", 3).put("name", "Station East")
                .put("medias", JSONArray()))).toString())
        // A second fragment rather than the first one reused; the wait checks that it shows the
        // changed record's station.
        val screen = KaimonoUserSettingFragment.newInstance()
        main.navigationController.navigateFragment(screen)
        AppRun.idleUntil { screen.view?.let { AppRun.texts(it).contains("Station East") } == true }
        // Exact matches only: with both delivery and station set, no not-found text is left.
        assertTrue(AppRun.texts(screen.requireView()).none { it == notFound })

        // Its coupon link opens the coupons that the user can use.
        AppRun.post(server, "/v3/mart/coupons", JSONArray().put(JSONObject().put("name", "Spring sale").put("code", "SPRING")
            .put("expired_at", at).put("discount", 300).put("min_usage_price", 1000).put("max_usage_count_per_user", 1)
            .put("available", true).put("applicable", true).put("invalid_reasons", JSONArray()))
            .put(JSONObject().put("name", "Expired treat").put("code", "OLD").put("expired_at", at).put("discount", 100)
                .put("min_usage_price", 500).put("max_usage_count_per_user", 1).put("available", false).put("applicable", false)
                .put("invalid_reasons", JSONArray().put("expired"))).toString())
        // The coupon link lies below the fold, so the first scrollable node is moved to index 3
        // and the looper idled before the link is tapped.
        AppRun.semanticsNodes(screen.requireView()).first { SemanticsActions.ScrollToIndex in it.config }
            .config[SemanticsActions.ScrollToIndex].action?.invoke(3)
        AppRun.idle()
        AppRun.clickText(screen.requireView(), main.getString(R.string.kaimono_user_setting_coupon_list))
        // Passes only once the available list shows "Spring sale" and leaves out "Expired treat".
        AppRun.idleUntil {
            AppRun.fragments(main.supportFragmentManager).filterIsInstance<KaimonoAvailableCouponListFragment>().firstOrNull()?.view
                ?.let { AppRun.texts(it).contains("Spring sale") && !AppRun.texts(it).contains("Expired treat") } == true
        }
        // The wait above has just seen this fragment, so first() is used.
        val coupons = AppRun.fragments(main.supportFragmentManager).filterIsInstance<KaimonoAvailableCouponListFragment>().first()
        // The available list's link to the coupons that the user cannot use.
        AppRun.clickText(coupons.requireView(), main.getString(R.string.kaimono_available_coupon_list_unavailable_coupon_list))
        AppRun.idleUntil {
            AppRun.fragments(main.supportFragmentManager).filterIsInstance<KaimonoUnavailableCouponListFragment>().firstOrNull()?.view
                ?.let { AppRun.texts(it).contains("Expired treat") } == true
        }
    }
}
