package com.torvera.android.activities.kaimono.viper.featurelist

import androidx.compose.ui.semantics.SemanticsActions
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.kaimono.viper.featuredetail.KaimonoFeatureDetailFragment
import com.torvera.android.activities.navigation.navigationController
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
 * Job 93 (browse the mart: its features), from its host (the older Kaimono tab whose top opens the list is not on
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
        val link = main.getString(R.string.kaimono_feature_detail_feature_list)
        AppRun.idleUntil { detail.view?.let { AppRun.texts(it).contains(link) } == true }
        scrollTo(detail, 2)
        AppRun.idleUntil { AppRun.texts(detail.requireView()).containsAll(listOf("Winter vegetables", "Fresh from the farm")) }
        scrollTo(detail, 4)
        AppRun.idleUntil { AppRun.texts(detail.requireView()).contains("Carrot") }
    }

    private fun scrollTo(screen: androidx.fragment.app.Fragment, index: Int) {
        AppRun.semanticsNodes(screen.requireView()).first { SemanticsActions.ScrollToIndex in it.config }
            .config[SemanticsActions.ScrollToIndex].action?.invoke(index)
    }
}
