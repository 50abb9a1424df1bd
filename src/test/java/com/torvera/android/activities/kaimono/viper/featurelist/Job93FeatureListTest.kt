package com.torvera.android.activities.kaimono.viper.featurelist

import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.core.view.allViews
import androidx.fragment.app.Fragment
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.kaimono.viper.featuredetail.KaimonoFeatureDetailFragment
import com.torvera.android.activities.kaimono.viper.productcategorygroupdetail.KaimonoProductCategoryGroupDetailFragment
import com.torvera.android.activities.kaimono.viper.productcategorygrouplist.KaimonoProductCategoryGroupListFragment
import com.torvera.android.activities.kaimono.viper.top.KaimonoTopFragment
import com.torvera.android.activities.navigation.navigationController
import com.torvera.android.activities.viper.cookpadmain.TorveraMainActivity
import com.torvera.android.activities.viper.bottomtabs.KaimonoTabContentsContainerFragment
import com.torvera.android.stubs.server.StandInServer
import org.json.JSONArray
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 93 (browse the mart: its top, its features, its category groups), from its host (the older Kaimono tab whose top opens the list is not on
 * the current main screen): the feature list opened in the main screen's tab container, as the Kaimono top opens it,
 * shows the features that the mart's server lists, page by page; a feature tapped opens its detail with its sections.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job93FeatureListTest {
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
     * The Kaimono tab's top, in the older tab set's container (its host): with the user's pickup station set it shows the
     * station and the mart's product category groups from the server; its features' "show all" opens the feature list.
     */
    @Test
    fun theTopShowsTheUsersStationAndOpensTheFeatureList() {
        val (main, top) = openTheTop()
        AppRun.clickText(top.requireView(), main.getString(R.string.section_header_navigation_title_show_all))
        AppRun.idleUntil { AppRun.fragments(main.supportFragmentManager).any { it is KaimonoFeatureListFragment && it.view?.let { v -> AppRun.texts(v).contains("Feature 1") } == true } }
    }

    /** The top's "show the category group list" row lists the mart's groups; a group tapped opens its detail. */
    @Test
    fun theTopOpensTheCategoryGroupListAndAGroupsDetail() {
        val (main, top) = openTheTop()
        server.putFor(0, "/v2/mart/product_category_groups/5", JSONObject().put("id", 5).put("name", "Fruits").put("product_categories", JSONArray().put(
            JSONObject().put("id", 8).put("name", "Citrus").put("shorten_name", "Citrus").put("product_example", "").put("products_total_count", 0)
                .put("media", JSONObject.NULL).put("products", JSONArray()))).toString())
        AppRun.clickText(top.requireView(), main.getString(R.string.kaimono_top_show_product_category_group_list_view_text))
        AppRun.idleUntil { AppRun.fragments(main.supportFragmentManager).any { it is KaimonoProductCategoryGroupListFragment && it.view?.let { v -> AppRun.texts(v).containsAll(listOf("Vegetables", "Fruits")) } == true } }
        AppRun.clickText(AppRun.fragments(main.supportFragmentManager).first { it is KaimonoProductCategoryGroupListFragment }.requireView(), "Fruits")
        AppRun.idleUntil { AppRun.fragments(main.supportFragmentManager).any { it is KaimonoProductCategoryGroupDetailFragment && it.view?.let { v -> AppRun.texts(v).contains("Citrus") } == true } }
    }

    private fun openTheTop(): Pair<TorveraMainActivity, Fragment> {
        val at = "2026-12-16T10:00:00+09:00"
        val delivery = JSONObject().put("id", 1).put("order_closed_at", at).put("started_at", at).put("finished_at", at)
            .put("status", "accepting")
        AppRun.post(server, "/v3/mart/cart", JSONObject().put("delivery", JSONObject(delivery.toString()).put("available_pickup_schedules", JSONArray()))
            .put("location", JSONObject().put("id", 3).put("name", "Station East").put("open_hours", "7-23").put("medias", JSONArray())
                .put("current_deliveries", JSONArray().put(delivery))).toString())
        server.putFor(0, "/v3/mart/torvera/recent_deliveries_banner", """{"label_text":"Your orders","acceptable_orders_exists":false,"visibility":true}""")
        server.putFor(0, "/v3/mart/product_category_groups", """[{"id":4,"name":"Vegetables","product_categories":[]},{"id":5,"name":"Fruits","product_categories":[]}]""")
        server.putFor(0, "/v2/mart/features", JSONArray((1..3).map { id ->
            JSONObject().put("id", id).put("name", "Feature $id").put("description", "About feature $id")
                .put("media", JSONObject.NULL).put("updated_on", "2026-12-01")
        }).toString())
        val main = AppRun.startToMainScreen()
        // The app's user (the class's other tests started the app before: each start is a new user).
        val userId = checkNotNull((main.application as ProductionTorveraApplication).torveraAccount.cachedUser).id.value
        server.putFor(userId, "/v3/mart/me", JSONObject(AppRun.send(server, "GET", "/v3/mart/me", "", userId)).put("user_location", JSONObject().put("id", 9)
            .put("location", JSONObject().put("id", 3).put("name", "Station East").put("latitude", 35.0).put("longitude", 139.0)
                .put("require_passphrase", false).put("location_map_icon_image", JSONObject.NULL))).toString())

        val container = KaimonoTabContentsContainerFragment.newInstance()
        main.navigationController.navigateFragment(container)
        AppRun.idleUntil { AppRun.fragments(container.childFragmentManager).any { it is KaimonoTopFragment && it.view?.isShown == true } }
        val top = AppRun.fragments(container.childFragmentManager).first { it is KaimonoTopFragment }
        AppRun.idleUntil { AppRun.texts(top.requireView()).containsAll(listOf("Station East", "Your orders", "Vegetables")) }
        return main to top
    }

    @Test
    fun theFeaturesThatTheMartListsAreShown() {
        val features = JSONArray((1..12).map { id ->
            JSONObject().put("id", id).put("name", "Feature $id").put("description", "About feature $id")
                .put("media", JSONObject.NULL).put("updated_on", "2026-12-01")
        })
        server.putFor(0, "/v2/mart/features", features.toString())
        val main = AppRun.startToMainScreen()
        val screen = KaimonoFeatureListFragment.newInstance()
        main.navigationController.navigateFragment(screen)

        AppRun.idleUntil { screen.view?.let { AppRun.texts(it).contains("Feature 1") } == true }
        val shown = AppRun.texts(screen.requireView())
        assert(shown.contains("About feature 1")) { shown.toString() }
        assertFalse(shown.toString(), shown.contains("Feature 12"))

        // A feature tapped opens its detail: its sections' names and descriptions, and further down their products.
        val product = JSONObject().put("id", 5).put("name", "Carrot").put("medias", JSONArray()).put("label", JSONObject.NULL)
            .put("discount_rate", JSONObject.NULL).put("is_recurring", false).put("sales_status", "available")
            .put("price_including_tax", 120).put("sales_unit", "1 piece")
        server.putFor(0, "/v2/mart/features/1", JSONObject().put("id", 1).put("name", "Feature 1").put("description", "About feature 1")
            .put("media", JSONObject.NULL).put("feature_deliverable_dates", JSONArray()).put("feature_sections", JSONArray().put(
                JSONObject().put("id", 7).put("name", "Winter vegetables").put("description", "Fresh from the farm")
                    .put("products", JSONArray().put(product)))).toString())
        AppRun.clickText(screen.requireView(), "Feature 1")
        AppRun.idleUntil { AppRun.fragments(main.supportFragmentManager).any { it is KaimonoFeatureDetailFragment } }
        val detail = AppRun.fragments(main.supportFragmentManager).first { it is KaimonoFeatureDetailFragment }
        // The grid composes only what its viewport holds: scroll to the section (index 2), then to its first product (4).
        fun scrollTo(index: Int) = detail.view?.let { view ->
            AppRun.semanticsNodes(view).firstOrNull { SemanticsActions.ScrollToIndex in it.config }
                ?.let { node -> runCatching { node.config[SemanticsActions.ScrollToIndex].action?.invoke(index) }.isSuccess }
        } == true
        AppRun.idleUntil { scrollTo(2) && AppRun.texts(detail.requireView()).containsAll(listOf("Winter vegetables", "Fresh from the farm")) }
        AppRun.idleUntil { scrollTo(4) && AppRun.texts(detail.requireView()).contains("Carrot") }
    }

    /** With the mart's server out of reach, the feature list shows the network error instead of failing. */
    @Test
    fun aFailedFeatureRequestShowsTheNetworkError() {
        val main = AppRun.startToMainScreen()
        server.stop()
        try {
            val screen = KaimonoFeatureListFragment.newInstance()
            main.navigationController.navigateFragment(screen)
            val error = main.getString(R.string.network_error)
            AppRun.idleUntil { screen.view?.allViews?.any { it is TextView && it.text.toString() == error } == true }
        } finally {
            server = StandInServer().start()
        }
    }
}
