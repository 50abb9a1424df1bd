/*
 * Runs the app against a local StandInServer, posts the honor contents, makes the first device
 * user premium, walks from the side menu to the honor recipes page, and checks the texts shown
 * there.
 */
package com.torvera.android.activities.trend.viper.honor

import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.R
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.stubs.server.StandInServer
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 65: a premium user's side menu About Premium -> hall of fame opens the honor recipes page with the featured and
 * recent honor recipes and the categories that the server announces. (A torvera://honor_recipes link opens it from
 * inside the app only: it is no initial screen.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job65HonorRecipesTest {
    /**
     * Posting and setPremium both happen before startToMainScreen, so the app sees premium status
     * and the contents from its first requests.
     */
    @Test
    fun aboutPremiumOpensTheHonorRecipes() {
        // Posts the honor contents JSON to the server under the path the page reads. STEW fills
        // the featured slot, CURRY is the only recent item, and one category is given.
        AppRun.post(server, "/v1/app_home/honor_recipe_contents", """{
            "featured_honor_recipe": $STEW,
            "recent_honor_recipes": {"title": {"text": "New in the hall of fame", "icon": "hot"}, "items": [$CURRY]},
            "categories": {"title": {"text": "By category", "icon": null}, "items": [{"id": 1, "name": "Meat", "tofu_image_params": null}]}}""")

        server.setPremium(1) // the device user that the first launch makes
        val main = AppRun.startToMainScreen()
        AppRun.tapSideMenu(main, "About Premium")
        // Waits for the honor recipes button label on the About Premium page, then finds the
        // clickable view carrying that label under the window's decor view.
        AppRun.idleUntil { main.getString(R.string.premium_service_introduction_honor_recipes_button) in AppRun.texts(main) }
        AppRun.clickableWith(main.window.decorView, main.getString(R.string.premium_service_introduction_honor_recipes_button))!!.performClick()
        // The featured recipe's name is taken as the sign that the page has loaded its contents.
        AppRun.idleUntil { "Grandma's stew" in AppRun.texts(main) }
        val shown = AppRun.texts(main)
        // Prints the shown texts to the test output, which helps explain a failing containsAll.
        println("honor recipes show: $shown")
        // Checks the featured name, the recent section's title and the recent recipe. The category
        // name is not checked.
        assertTrue(shown.containsAll(listOf("Grandma's stew", "New in the hall of fame", "Quick curry")))
    }

    companion object {
        /**
         * Shared by every test in the class: started once before them and stopped after them.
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

        /**
         * Badge colours are hex strings. user_history is set here but null in CURRY.
         */
        private const val STEW = """{"badge": {"text": "Hall of fame", "color": "#C08000"}, "recipe": {"id": 7001,
            "name": "Grandma's stew", "user": {"name": "Hana", "tofu_image_params": null}, "user_history": "From my grandmother.",
            "tofu_image_params": null}}"""
        private const val CURRY = """{"badge": {"text": "1000 tsukurepos", "color": "#C03000"}, "recipe": {"id": 7002,
            "name": "Quick curry", "user": {"name": "Taro", "tofu_image_params": null}, "user_history": null, "tofu_image_params": null}}"""
    }
}
