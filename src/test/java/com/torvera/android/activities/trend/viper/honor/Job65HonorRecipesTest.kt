package com.torvera.android.activities.trend.viper.honor

import android.view.View
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.activities.legacy.R
import com.torvera.android.stubs.server.StandInServer
import org.json.JSONArray
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 65: a premium user opens the hall-of-fame recipes from About Premium; they show what the server lists. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job65HonorRecipesTest {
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
    fun aboutPremiumOpensTheHallOfFame() {
        val badge = JSONObject().put("text", "Hall of fame").put("color", "#C0392B")
        val featured = JSONObject().put("badge", badge).put("recipe", JSONObject().put("id", 1).put("name", "Golden karaage")
            .put("user", JSONObject().put("name", "Aiko")))
        AppRun.post(server, "/v1/app_home/honor_recipe_contents", JSONObject().put("featured_honor_recipe", featured)
            .put("categories", JSONObject().put("title", JSONObject().put("text", "By category"))
                .put("items", JSONArray().put(JSONObject().put("id", 5).put("name", "Stews")))).toString())
        server.setPremium(1) // the device user that the first launch makes
        val main = AppRun.startToMainScreen()
        AppRun.tapSideMenu(main, "About Premium")
        AppRun.idleUntil { main.findViewById<View>(R.id.featureHonorRecipesButton)?.isShown == true }

        main.findViewById<View>(R.id.featureHonorRecipesButton).performClick()

        AppRun.idleUntil { AppRun.fragments(main.supportFragmentManager).any { it is HonorContentsFragment && it.view != null } }
        val honor = AppRun.fragments(main.supportFragmentManager).filterIsInstance<HonorContentsFragment>().single()
        AppRun.idleUntil { AppRun.texts(honor.requireView()).containsAll(listOf("Hall of fame", "Golden karaage", "By category")) }
    }
}
