/*
 * Runs the guest recipe flow end to end against a local StandInServer that the whole class shares.
 * A draft saved through GuestRecipe is opened from the draft list, edited through the title and
 * step editors, and handed to GuestRecipeUploadService. The outcome is read back from the server
 * over HTTP using the signed-up user's bearer token. AppRun starts the screens and idles until
 * each condition holds. Results from child editors are handed back by hand through Robolectric
 * shadows, since the test must deliver them itself.
 */
package com.torvera.android.activities.services

import android.view.View
import android.widget.EditText
import android.widget.ListView
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.R
import com.torvera.android.activities.activities.GuestRecipeEditActivity
import com.torvera.android.activities.fragments.GuestDraftRecipeListFragment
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import java.net.HttpURLConnection
import java.net.URL

/**
 * Job 28: a guest's draft recipe, kept on the device, is listed in the guest's draft list, opened in the guest editor and
 * its title edited there, then goes into the kitchen of the user who signed up: the legacy upload service (from its host:
 * its intent; the legacy main screen that starts it and hosts the list is not built) posts it with its ingredients and
 * steps, then drops the draft; a draft that the server refuses stays for a later run.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job28GuestRecipeUploadTest {
    /**
     * One server serves every test in the class. It is started before the first test and stopped
     * after the last, and it is not restarted in between.
     */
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
    fun theDraftIsListedEditedAndPostedIntoTheKitchen() {
        val main = AppRun.startToMainScreen()
        val detail = RecipeDetail()
        detail.recipeTitle = "Miso soup"
        detail.ingredients = arrayListOf(Ingredient().apply { name = "Miso"; quantity = "1 spoon" })
        detail.addStep(Step().apply { text = "Dissolve the miso." })
        // Saves the draft on the device, which is where the draft list and the upload service read
        // it from.
        GuestRecipe().updateAndSave(detail)

        // The guest's draft list, in the main screen (the legacy main screen that opened it is not built).
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, GuestDraftRecipeListFragment.newInstance()).commitNow()
        val list = main.findViewById<ListView>(R.id.list_view)
        AppRun.idleUntil { "Miso soup" in AppRun.texts(list) }
        list.performItemClick(null, 1, 0) // row 0 is the list's header
        // Clicking the row starts the guest editor, and nextStarted returns the activity that
        // click launched.
        val editor = AppRun.nextStarted() as GuestRecipeEditActivity
        editor.findViewById<View>(R.id.recipe_edit_recipe_title_text).performClick()
        val titleEditor = AppRun.nextStarted()
        titleEditor.findViewById<EditText>(R.id.title_edit_text).setText("Miso soup with tofu")
        titleEditor.findViewById<View>(R.id.save_button).performClick()
        // The title editor's result is not delivered on its own here, so it is passed to the guest
        // editor with the title editor's intent, result code and result intent.
        shadowOf(editor).receiveResult(titleEditor.intent, shadowOf(titleEditor).resultCode, shadowOf(titleEditor).resultIntent)
        // Finishing the edit stores the new title in the draft, and the list shows it once the
        // looper has run.
        shadowOf(editor).clickMenuItem(R.id.menu_finish_editing)
        AppRun.idleUntil { "Miso soup with tofu" in AppRun.texts(list) }

        // signUp returns the user id that request turns into a bearer token.
        val user = server.signUp("Hana")
        // startCommand(0, 1) passes flags 0 and start id 1 to the service's onStartCommand, which
        // runs the upload.
        Robolectric.buildService(GuestRecipeUploadService::class.java,
            GuestRecipeUploadService.createIntent(RuntimeEnvironment.getApplication())).create().startCommand(0, 1)
        // The upload counts as finished once no draft row is left on the device.
        AppRun.idleUntil { !GuestRecipe.hasRow() }

        // GraphQL query for the user's own recipes, with an empty keyword and a limit of 10. The
        // first node is taken as the uploaded recipe because this user made no other one.
        val query = JSONObject().put("operationName", "GetUserAllRecipe")
            .put("variables", JSONObject().put("keyword", "").put("limit", 10))
        val own = JSONObject(request(user, "POST", "/graphql", query.toString())).getJSONObject("data")
            .getJSONObject("allRecipes").getJSONArray("nodes").getJSONObject(0)
        assertEquals("Miso soup with tofu", own.getString("name"))
        val id = own.getLong("id")
        // The aggregated recipe endpoint returns ingredients and steps, and the first of each is
        // checked against what the draft held.
        val recipe = JSONObject(request(user, "GET", "/v1/aggregated/android/recipes/$id", ""))
        assertEquals("Miso", recipe.getJSONArray("ingredients").getJSONObject(0).getString("name"))
        assertEquals("Dissolve the miso.", recipe.getJSONArray("steps").getJSONObject(0).getString("text"))
    }

    @Test
    fun aRefusedDraftStaysOnTheDeviceForALaterRun() {
        AppRun.startToMainScreen()
        val user = server.signUp("Hana")
        // Creates a recipe with the same name first. The test relies on the server then refusing
        // the draft's upload.
        request(user, "POST", "/v1/recipes", """{"name": "Miso soup"}""")
        val detail = RecipeDetail()
        detail.recipeTitle = "Miso soup"
        GuestRecipe().updateAndSave(detail)

        Robolectric.buildService(GuestRecipeUploadService::class.java,
            GuestRecipeUploadService.createIntent(RuntimeEnvironment.getApplication())).create().startCommand(0, 1)
        // A refused upload is only observable as a log under the Crashlytics tag, so that log is
        // what the test waits for.
        AppRun.idleUntil { ShadowLog.getLogsForTag("Crashlytics").isNotEmpty() }

        // The draft is still on the device and its recipeId is still 0, so it was never given a
        // server id.
        assertEquals(0, GuestRecipe.first()!!.recipeDetail.recipeId)
    }

    @Test
    fun aStepAddedInTheGuestEditorComesBackToTheDraft() {
        AppRun.startToMainScreen()
        // Opens the guest editor straight from its own intent, without going through the draft
        // list.
        val editor = AppRun.start(GuestRecipeEditActivity.createIntent(RuntimeEnvironment.getApplication()))
        editor.findViewById<View>(R.id.recipe_edit_step_list_view_footer).performClick()
        val stepEditor = AppRun.nextStarted()
        stepEditor.findViewById<EditText>(R.id.recipe_step_edit_text).setText("Serve hot.")
        stepEditor.findViewById<View>(R.id.save_button).performClick()
        // Waits until the step editor is finishing, so that its result code and intent are set
        // before they are passed on.
        AppRun.idleUntil { stepEditor.isFinishing }

        shadowOf(editor).receiveResult(stepEditor.intent, shadowOf(stepEditor).resultCode, shadowOf(stepEditor).resultIntent)
        AppRun.idleUntil { "Serve hot." in AppRun.texts(editor) }
    }

    /**
     * Sends one HTTP call to the server as the given user and returns the response body as text. A
     * body is written only when it is non-empty, because setting doOutput prepares the request to
     * carry one, and GET calls pass an empty string. Reading inputStream throws for error
     * statuses, so a refused call fails the test.
     */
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
