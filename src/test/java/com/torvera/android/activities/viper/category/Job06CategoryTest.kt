package com.torvera.android.activities.viper.category

import android.Manifest
import android.view.View
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.dialogs.RemoteStartupDialogFragment
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.activities.infra.ProductionServerSettings
import com.torvera.android.activities.legacy.R
import com.torvera.android.stubs.server.StandInServer
import org.json.JSONArray
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 6: the category list, reached as the app links to it: the startup box's button points at the web page
 * /category/list, which the app opens as its own category screen with the season's and the top categories.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job06CategoryTest {
    companion object {
        /**
         * Shared by every test in the class and set before any of them runs.
         */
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
    fun theCategoryListLinkOpensTheCategoriesFromTheServer() {
        val application = RuntimeEnvironment.getApplication()
        // One season category; its title is among those the final check looks for.
        put("/v1/season_categories", JSONArray().put(JSONObject().put("id", 7).put("title", "Spring greens").put("message", "In season now")))
        // Two top categories; the second has a recipe count of zero and must still appear.
        put("/v1/top_categories", JSONArray()
            .put(JSONObject().put("id", 1).put("title", "Meat dishes").put("stats", JSONObject().put("honor_recipe_count", 3)))
            .put(JSONObject().put("id", 2).put("title", "Desserts").put("stats", JSONObject().put("honor_recipe_count", 0))))
        // Trailing slashes are trimmed from the production web URL, so appending "/category/list"
        // leaves exactly one slash at the join.
        val categoryList = ProductionServerSettings(application).torveraWebUrl.trimEnd('/') + "/category/list"
        // The box the server returns at launch; its primary button link is the category list
        // address built above.
        put("/v1/aggregated/startup_dialog_box/android", JSONObject().put("startup_dialog_box", JSONObject()
            .put("identifier", "categories").put("photo_url", "${server.url}/images/c.png").put("photo_aspect_ratio", 1.0)
            .put("primary_button_label", "Browse categories").put("primary_button_link", categoryList)
            .put("close_button_label", "Later")))
        // Without this permission the pre-permission dialog is due first and the server's box
        // would not be the one shown.
        shadowOf(application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)

        val main = AppRun.startToMainScreen()
        // The dialog is added after launch work completes, so the test waits for it before looking
        // it up.
        AppRun.idleUntil { AppRun.fragments(main.supportFragmentManager).any { it is RemoteStartupDialogFragment } }
        val box = AppRun.fragments(main.supportFragmentManager).filterIsInstance<RemoteStartupDialogFragment>().single()
        // Clicking the box's action button follows its primary link.
        box.requireDialog().findViewById<View>(R.id.action_button).performClick()

        // Waits until the category fragment exists and has a view.
        AppRun.idleUntil { AppRun.fragments(main.supportFragmentManager).any { it is CategoryFragment && it.view != null } }
        val categories = AppRun.fragments(main.supportFragmentManager).filterIsInstance<CategoryFragment>().single()
        // Categories arrive from the server after the view exists, so the test waits for the last
        // seeded title.
        AppRun.idleUntil { AppRun.texts(categories.requireView()).contains("Desserts") }
        val shown = AppRun.texts(categories.requireView())
        // The failure message prints every text shown, to tell a missing title from a wrong
        // screen.
        assertTrue(shown.toString(), shown.containsAll(listOf("Spring greens", "Meat dishes", "Desserts")))
    }

    private fun put(path: String, json: Any) = AppRun.post(server, path, json.toString())
}
