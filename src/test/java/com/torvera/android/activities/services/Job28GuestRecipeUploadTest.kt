package com.torvera.android.activities.services

import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.activities.models.GuestRecipe
import com.torvera.android.activities.models.Ingredient
import com.torvera.android.activities.models.RecipeDetail
import com.torvera.android.activities.models.Step
import com.torvera.android.stubs.server.StandInServer
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.net.HttpURLConnection
import java.net.URL

/**
 * Job 28: a guest's draft recipe, kept on the device, goes into the kitchen of the user who signed up: the legacy
 * upload service (from its host: its intent; the legacy main screen that starts it is not built) posts it with its
 * ingredients and steps, then drops the draft.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job28GuestRecipeUploadTest {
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
    fun theDraftIsPostedIntoTheKitchenAndLeavesTheDevice() {
        AppRun.startToMainScreen()
        val user = server.signUp("Hana")
        val detail = RecipeDetail()
        detail.recipeTitle = "Miso soup"
        detail.ingredients = arrayListOf(Ingredient().apply { name = "Miso"; quantity = "1 spoon" })
        detail.addStep(Step().apply { text = "Dissolve the miso." })
        GuestRecipe().updateAndSave(detail)

        Robolectric.buildService(GuestRecipeUploadService::class.java,
            GuestRecipeUploadService.createIntent(RuntimeEnvironment.getApplication())).create().startCommand(0, 1)
        AppRun.idleUntil { !GuestRecipe.hasRow() }

        val query = JSONObject().put("operationName", "GetUserAllRecipe")
            .put("variables", JSONObject().put("keyword", "").put("limit", 10))
        val own = JSONObject(request(user, "POST", "/graphql", query.toString())).getJSONObject("data")
            .getJSONObject("allRecipes").getJSONArray("nodes").getJSONObject(0)
        assertEquals("Miso soup", own.getString("name"))
        val id = own.getLong("id")
        val recipe = JSONObject(request(user, "GET", "/v1/aggregated/android/recipes/$id", ""))
        assertEquals("Miso", recipe.getJSONArray("ingredients").getJSONObject(0).getString("name"))
        assertEquals("Dissolve the miso.", recipe.getJSONArray("steps").getJSONObject(0).getString("text"))
    }

    private fun request(user: Long, method: String, path: String, body: String): String =
        (URL(server.url + path).openConnection() as HttpURLConnection).run {
            requestMethod = method
            setRequestProperty("Authorization", "Bearer ${server.tokenFor(user)}")
            setRequestProperty("Content-Type", "application/json")
            if (body.isNotEmpty()) {
                doOutput = true
                outputStream.use { it.write(body.toByteArray()) }
            }
            inputStream.use { it.readBytes().decodeToString() }
        }
}
