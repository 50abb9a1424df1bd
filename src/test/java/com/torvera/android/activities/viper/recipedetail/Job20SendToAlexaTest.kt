package com.torvera.android.activities.viper.recipedetail

import android.content.Intent
import android.view.View
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.R
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.activities.navigation.navigationController
import com.torvera.android.stubs.server.StandInServer
import org.json.JSONArray
import org.json.JSONObject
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
 * Job 20, from its host (the older recipe detail has no route in the current navigation): the detail opened in the
 * main screen's container shows the send-to-Alexa button to a user whose account is linked, and its tap opens the
 * assistant's cooking navigation for the recipe in the browser (through a login token that keeps its address).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job20SendToAlexaTest {
    @Test
    fun aLinkedUserSendsTheRecipeToTheAssistantsCookingNavigation() {
        AppRun.post(server, "/v1/recipes", JSONObject().put("recipes", JSONArray().put(JSONObject(CURRY))).toString())
        AppRun.startToMainScreen()
        val userId = server.signUp("Taro")
        server.putFor(userId, "/v1/users/$userId/alexa/setting", """{"has_account_link": true}""")
        val main = AppRun.startToMainScreen() // the app opened again after the sign-up
        val screen = RecipeDetailFragment.newInstance(7201L)
        main.navigationController.navigateFragment(screen)

        AppRun.idleUntil { screen.view?.findViewById<View>(R.id.send_to_alexa_button)?.visibility == View.VISIBLE }
        assertTrue(AppRun.texts(screen.requireView()).toString(), "Minced meat curry" in AppRun.texts(screen.requireView()))
        screen.requireView().findViewById<View>(R.id.send_to_alexa_button).performClick()

        var opened: Intent? = null
        AppRun.idleUntil { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { opened = it }?.action == Intent.ACTION_VIEW }
        val token = opened!!.data!!.lastPathSegment!!
        assertTrue(server.received("/v1/login_tokens/$token")!!.endsWith("/LaunchCookingNavigationByRecipeIdIntent/versions/1?recipeId=7201"))
        assertEquals("login_tokens", opened!!.data!!.pathSegments.first())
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

        private const val CURRY = """{"id": 7201, "name": "Keema curry", "description": "Minced meat curry",
            "user": {"id": 901, "name": "Hana"}, "serving": "2 servings",
            "ingredients": [{"name": "Minced pork", "quantity": "200 g"}], "steps": [{"description": "Fry the meat."}],
            "stats": {"feedback_count": 0, "feedback_users_count": 0}}"""
    }
}
