package com.torvera.android.activities.kaimono.viper.featurelist

import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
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
 * shows the features that the mart's server lists, page by page.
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
    }
}
