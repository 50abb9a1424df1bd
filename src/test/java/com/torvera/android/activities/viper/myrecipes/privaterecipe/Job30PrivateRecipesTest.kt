/*
 * Adds PrivateRecipeFragment directly into the main activity's content view and checks its texts
 * against a local server that is started once per class. One test signs a user up, posts an
 * unpublished recipe and a published one, and expects only the unpublished recipe, with its
 * ingredient, its author and a count of 1. The other test never signs up and waits for the
 * not-found text. The write helper is a bearer-token POST that throws on any status other than
 * 201.
 */
package com.torvera.android.activities.viper.myrecipes.privaterecipe

import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.R
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.stubs.server.StandInServer
import java.net.HttpURLConnection
import java.net.URL
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 30's private-recipes page, from its host (nothing in the current app opens it): a signed-up user's private
 * recipes with their count, the public ones left out; a guest, who has no kitchen, is told there are none.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job30PrivateRecipesTest {
    @Test
    fun thePageListsOnlyTheUsersPrivateRecipes() {
        AppRun.startToMainScreen()
        val user = server.signUp("Hana")
        write(user, """{"name": "Miso soup", "ingredients": [{"name": "Miso", "quantity": "1 spoon"}]}""")
        write(user, """{"name": "Rolled omelette", "published": true}""")
        val main = AppRun.startToMainScreen()
        // commitNow attaches the fragment synchronously, so the waits below begin with the
        // fragment already in the view tree.
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, PrivateRecipeFragment.newInstance()).commitNow()

        AppRun.idleUntil { "Miso soup" in AppRun.texts(main) }
        val shown = AppRun.texts(main)
        println("private recipes show: $shown")
        // The count string is formatted with 1 because only Miso soup lacks published true. Its
        // ingredient Miso must be listed as well.
        assertTrue(shown.containsAll(listOf("Miso", "by Hana", main.getString(R.string.recipe_search_result_count, 1))))
        assertFalse(shown.contains("Rolled omelette"))
    }

    @Test
    fun aGuestWithoutAKitchenIsToldThereAreNone() {
        // There is no signUp call here, so the page runs under whatever session the launch creates
        // by itself.
        val main = AppRun.startToMainScreen()
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, PrivateRecipeFragment.newInstance()).commitNow()

        // This wait is the test's only check: it passes once the not-found string is on screen.
        AppRun.idleUntil { main.getString(R.string.private_recipe_not_found) in AppRun.texts(main) }
    }

    /** Writes a recipe as the user does in the editor (the server keeps it private until published). */
    private fun write(user: Long, json: String) {
        (URL("${server.url}/v1/recipes").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            setRequestProperty("Authorization", "Bearer ${server.tokenFor(user)}")
            setRequestProperty("Content-Type", "application/json")
            doOutput = true
            outputStream.use { it.write(json.toByteArray()) }
            check(responseCode == 201) { "POST /v1/recipes: $responseCode" }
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
}
