package com.torvera.android.activities.recipeeditor.viper.recipeedit

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.os.Looper
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.models.RecipeId as EditorRecipeId
import com.torvera.android.activities.ui.navigation.result.contract.RecipeEditActivityInput
import com.torvera.android.activities.ui.navigation.result.contract.RecipeEditLogReferrer
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.R
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.stubs.server.StandInServer
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import org.robolectric.shadows.ShadowDialog
import com.google.android.material.textfield.TextInputLayout
import com.torvera.android.entity.ids.RecipeId
import com.torvera.android.ui.views.navigation.NavWrapperActivity
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 25: a user with a kitchen taps the bottom tab Post a recipe; the editor opens, refuses a title with an emoji
 * in the field itself, saves a plain one to the server (which gives the recipe its id: the close button becomes
 * Save), and Save closes the editor. The nav-graph generation's editor: as below.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job25RecipeEditTest {
    @Test
    fun postARecipeTabOpensTheEditorThatSavesTheTitle() {
        AppRun.startToMainScreen()
        server.signUp("Hana")
        val main = AppRun.startToMainScreen() // the app opened again after the sign-up on the web

        main.findViewById<View>(R.id.navigation_noseru).performClick()
        val editor = AppRun.nextStarted() as RecipeEditActivity

        type(editor, R.string.recipe_edit_title, "Miso soup \uD83C\uDF72")
        AppRun.idleUntil { field(editor, R.string.recipe_edit_title)?.error != null }
        type(editor, R.string.recipe_edit_title, "Miso soup")
        val close = editor.findViewById<Button>(R.id.close)
        AppRun.idleUntil { close.text == editor.getString(R.string.recipe_edit_save) }
        assertEquals(null, field(editor, R.string.recipe_edit_title)?.error)

        close.performClick()
        AppRun.idleUntil { editor.isFinishing }
        assertTrue(editor.isFinishing)
    }

    /**
     * The nav-graph generation's editor (its host's `recipeEdit` destination; no current route opens it): the user's
     * recipe loads, a title that another of their recipes has is refused at the field, a new one is saved to the server;
     * leaving with a change not saved asks first.
     */
    @Test
    fun navGraphEditorSavesTheEditedTitle() {
        AppRun.startToMainScreen()
        val user = server.signUp("Hana")
        AppRun.send(server, "POST", "/v1/recipes", """{"name": "Ginger pork"}""", user)
        val id = JSONObject(AppRun.send(server, "POST", "/v1/recipes", """{"name": "Miso soup"}""", user)).getLong("id")
        val args = bundleOf("recipeId" to RecipeId(id.toString()))
        val screen = AppRun.start(NavWrapperActivity.createIntent(RuntimeEnvironment.getApplication(), R.id.recipeEdit, args))
        val title = screen.findViewById<EditText>(R.id.recipeTitleText)
        AppRun.idleUntil { title.text.toString() == "Miso soup" }

        val save = screen.findViewById<Button>(R.id.saveButton)
        title.requestFocus()
        title.setText("Ginger pork")
        AppRun.idleUntil { save.isEnabled }
        save.performClick()
        val layout = screen.findViewById<TextInputLayout>(R.id.recipeTitleTextInputLayout)
        AppRun.idleUntil { layout.error == "You already have a recipe with this title." }

        title.setText("Miso soup with tofu")
        AppRun.idleUntil { save.isEnabled }
        save.performClick()
        AppRun.idleUntil { ShadowToast.getTextOfLatestToast() == "Recipe saved" }
        assertEquals("Miso soup with tofu", JSONObject(AppRun.send(server, "GET", "/v1/recipes/$id", "", user)).getString("name"))
        assertEquals(null, layout.error)

        // Leaving with a change not saved asks first.
        title.setText("Miso soup with leeks")
        (screen as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        AppRun.idleUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.let { "Discard your changes?" in AppRun.texts(it.window!!.decorView) } == true }
    }

    /** The nav-graph generation's editor: a change typed while a save is on its way stays unsaved after the save. */
    @Test
    fun navGraphEditorAsksBeforeDroppingAChangeTypedWhileSaving() {
        AppRun.startToMainScreen()
        val user = server.signUp("Hana")
        val id = JSONObject(AppRun.send(server, "POST", "/v1/recipes", """{"name": "Plum jam"}""", user)).getLong("id")
        val screen = AppRun.start(NavWrapperActivity.createIntent(RuntimeEnvironment.getApplication(), R.id.recipeEdit,
            bundleOf("recipeId" to RecipeId(id.toString()))))
        val title = screen.findViewById<EditText>(R.id.recipeTitleText)
        AppRun.idleUntil { title.text.toString() == "Plum jam" }
        val save = screen.findViewById<Button>(R.id.saveButton)
        title.requestFocus()
        title.setText("Plum jam with ginger")
        AppRun.idleUntil { save.isEnabled }

        save.performClick()
        title.setText("Plum jam with lemon")
        AppRun.idleUntil { ShadowToast.getTextOfLatestToast() == "Recipe saved" }
        assertEquals("Plum jam with ginger", JSONObject(AppRun.send(server, "GET", "/v1/recipes/$id", "", user)).getString("name"))
        (screen as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        AppRun.idleUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.let { "Discard your changes?" in AppRun.texts(it.window!!.decorView) } == true }
    }

    /** A private recipe's guide status shows as a row above the image and the title; it goes again with the status. */
    @Test
    fun guideStatusRowComesAndGoesAboveTheTitle() {
        AppRun.startToMainScreen()
        server.signUp("Hana")
        AppRun.startToMainScreen().findViewById<View>(R.id.navigation_noseru).performClick()
        val editor = AppRun.nextStarted() as RecipeEditActivity
        AppRun.idleUntil { field(editor, R.string.recipe_edit_title) != null }
        val status = editor.getString(R.string.recipe_edit_guide_status_1)

        editor.renderRecipe(RecipeEditContract.Recipe(title = "Miso soup", guideStatus = 2), false)
        laidOut(editor)
        assertTrue(status in AppRun.texts(editor) && field(editor, R.string.recipe_edit_title) != null)
        editor.renderRecipe(RecipeEditContract.Recipe(title = "Miso soup"), false)
        laidOut(editor)
        assertTrue(status !in AppRun.texts(editor) && field(editor, R.string.recipe_edit_title) != null)
    }

    /** A sort button (steps', ingredients') puts every row of its list in sort mode and drops its add row; a second tap brings it back. */
    @Test
    fun sortingTurnsEveryRowOfTheListAndItsAddRow() {
        AppRun.startToMainScreen()
        val user = server.signUp("Hana")
        val id = JSONObject(AppRun.send(server, "POST", "/v1/recipes",
            """{"name": "Pork and miso stew", "ingredients": [{"name": "Miso"}, {"name": "Tofu"}]}""", user)).getLong("id")
        for (step in listOf("Boil the broth.", "Stir in the miso.")) {
            AppRun.send(server, "POST", "/v1/steps", """{"recipe_id": $id, "memo": "$step"}""", user)
        }
        val editor = AppRun.start(RecipeEditActivity.createActivityResultContract().createIntent(RuntimeEnvironment.getApplication(),
            RecipeEditActivityInput(RecipeEditActivityInput.TargetRecipe.ExistingRecipe(EditorRecipeId(id)), RecipeEditLogReferrer.RecipeDetail)))
        val sort = { position: Int -> laidOut(editor).findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.sort) }
        AppRun.idleUntil { sort(2).isShown }
        val adapters = (editor.findViewById<RecyclerView>(R.id.items).adapter as ConcatAdapter).adapters
        val serving = adapters.takeWhile { it !is IngredientAdapter }.sumOf { it.itemCount } + 1
        AppRun.idleUntil { sort(serving).isShown }
        fun handles() = laidOut(editor).let { items -> (0 until items.childCount).count { items.getChildAt(it).findViewById<View>(R.id.drag)?.isShown == true } }

        for ((position, add) in listOf(2 to R.string.recipe_edit_step_add, serving to R.string.recipe_edit_ingredient_add)) {
            sort(position).performClick()
            assertEquals(2, handles())
            assertTrue(AppRun.texts(editor).none { editor.getString(add) in it })
            sort(position).performClick()
            assertEquals(0, handles())
            assertTrue(AppRun.texts(editor).any { editor.getString(add) in it })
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

        /** Lays out the whole of the editor's list (every row at once), after its pending changes and animations. */
        fun laidOut(editor: Activity): RecyclerView {
            val items = editor.findViewById<RecyclerView>(R.id.items)
            val layout = {
                items.measure(items.width or View.MeasureSpec.EXACTLY, 4000 or View.MeasureSpec.EXACTLY)
                items.layout(items.left, items.top, items.right, items.top + 4000)
            }
            AppRun.idle()
            layout()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            layout()
            return items
        }

        /** The editor's field labelled [label] as the list shows it now. */
        fun field(editor: Activity, label: Int): RecipeTextInputLayout? {
            val items = editor.findViewById<RecyclerView>(R.id.items)
            return (0 until items.childCount).firstNotNullOfOrNull { position ->
                items.getChildAt(position).findViewById<RecipeTextInputLayout>(R.id.input_layout)
                    ?.takeIf { it.hint?.toString() == editor.getString(label) }
            }
        }

        /** Types [text] into the editor's field labelled [label] and leaves the field, as a user does. */
        fun type(editor: Activity, label: Int, text: String) {
            AppRun.idleUntil { field(editor, label) != null }
            val editText = (field(editor, label)!!.parent as View).findViewById<EditText>(R.id.edit_text)
            editText.requestFocus()
            editText.setText(text)
            editText.clearFocus()
            AppRun.idle()
        }
    }
}
