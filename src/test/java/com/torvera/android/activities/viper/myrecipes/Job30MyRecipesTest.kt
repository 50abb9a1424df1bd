/*
 * Drives the app end to end under Robolectric against a local HTTP server that is started once per
 * class. The test signs a user up, posts two recipes as that user, launches again to the main
 * screen, opens the My recipes bottom tab and then its recipe tab, and checks the visible texts.
 * The write helper posts JSON with the user's bearer token and throws on any status other than
 * 201, so a failed setup stops the test before the screen is checked.
 */
package com.torvera.android.activities.viper.myrecipes

import android.view.View
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.R
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.stubs.server.StandInServer
import java.net.HttpURLConnection
import java.net.URL
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 30: the My recipes tab's recipe page lists a signed-up user's own recipes from the server, the private ones too.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job30MyRecipesTest {
    @Test
    fun theRecipePageListsTheUsersPublicAndPrivateRecipes() {
        AppRun.startToMainScreen()
        val user = server.signUp("Hana")
        write(user, """{"name": "Miso soup", "ingredients": [{"name": "Miso", "quantity": "1 spoon"}]}""")
        write(user, """{"name": "Rolled omelette", "published": true}""")
        // This second launch comes after the sign-up and both writes, and it is the activity that
        // every later click and read uses.
        val main = AppRun.startToMainScreen()

        main.findViewById<View>(R.id.navigation_my_recipes).performClick()
        // The test waits for the user's name before switching tabs, so the tab click below happens
        // on a screen that has already loaded the user.
        AppRun.idleUntil { "Hana" in AppRun.texts(main) }
        AppRun.clickText(main.window.decorView, MyRecipesTabContract.Tabs.RECIPE.title)
        AppRun.idleUntil { "Miso soup" in AppRun.texts(main) }
        val shown = AppRun.texts(main)
        println("my recipes show: $shown")
        // Only the second recipe has published true, so the list must show both the private and
        // the public recipe, along with the author line.
        assertTrue(shown.containsAll(listOf("Rolled omelette", "Miso soup", "by Hana")))
    }

    /** Writes a recipe as the user does in the editor (the server keeps it private until published). */
    private fun write(user: Long, json: String) {
        (URL("${server.url}/v1/recipes").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            setRequestProperty("Authorization", "Bearer ${server.tokenFor(user)}")
            setRequestProperty("Content-Type", "application/json")
            doOutput = true
            outputStream.use { it.write(json.toByteArray()) }
            // Any other status throws IllegalStateException with the code in the message, which
            // fails the test during setup.
            check(responseCode == 201) { "POST /v1/recipes: $responseCode" }
        }
    }

    companion object {
        /**
         * This is lateinit because startServer sets it before any test runs; every test in the
         * class shares it, and write reads its url and tokens.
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
}
