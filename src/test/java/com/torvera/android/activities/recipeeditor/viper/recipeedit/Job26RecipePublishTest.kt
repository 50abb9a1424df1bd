package com.torvera.android.activities.recipeeditor.viper.recipeedit

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.R
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.activities.recipeeditor.viper.recipeedit.Job25RecipeEditTest.Companion.type
import com.torvera.android.activities.ui.navigation.entity.EditedRecipe
import com.torvera.android.stubs.server.StandInServer
import java.net.HttpURLConnection
import java.net.URL
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 26: a signed-up user fills a new recipe in the editor and taps publish; the confirm dialog's yes makes the
 * recipe public on the server and the editor closes with the published result; the main screen then opens the
 * recipe's detail with the published dialog.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job26RecipePublishTest {
    @Test
    fun publishingARecipeMakesItPublicAndShowsThePublishedDialog() {
        AppRun.startToMainScreen()
        // The sign-up must happen before the second start, so that the main screen opens for a
        // signed-up user.
        server.signUp("Hana")
        val main = AppRun.startToMainScreen()
        main.findViewById<View>(R.id.navigation_noseru).performClick()
        // The cast throws ClassCastException if the tab started any other activity.
        val editor = AppRun.nextStarted() as RecipeEditActivity

        type(editor, R.string.recipe_edit_title, "Miso soup")
        val close = editor.findViewById<android.widget.Button>(R.id.close)
        // The close button turns into Save once the server has given the recipe its id. The fields
        // filled after this need that saved recipe.
        AppRun.idleUntil { close.text == editor.getString(R.string.recipe_edit_save) }
        // Only a row that has a name field gets its quantity set, and that name field is returned.
        // For other rows the lookup returns null, so fill moves on.
        fill(editor, "Miso") { row -> row.findViewById<EditText>(R.id.name)?.also { row.findViewById<EditText>(R.id.quantity).setText("1 spoon") } }
        fill(editor, "Stir the miso into the broth.") { it.findViewById(R.id.step) }
        fill(editor, "A warm soup.") { labelled(editor, it, R.string.recipe_edit_description) }
        fill(editor, "From my mother.") { labelled(editor, it, R.string.recipe_edit_history) }
        val publish = editor.findViewById<View>(R.id.publish)
        // Publish is enabled once the filled fields allow it, so the test waits for that rather
        // than clicking too early.
        AppRun.idleUntil { publish.isEnabled }

        publish.performClick()
        // Waits until a showing dialog fragment appears. single() then fails if there is more than
        // one.
        AppRun.idleUntil { dialogs(editor).isNotEmpty() }
        val confirm = dialogs(editor).single().dialog!!.window!!.decorView
        AppRun.clickableWith(confirm, editor.getString(R.string.recipe_edit_publish_dialog_confirm))!!.performClick()
        AppRun.idleUntil { editor.isFinishing }

        val result = shadowOf(editor).resultIntent
        // The result carries the EditedRecipe under this key, and its status must be PUBLISHED.
        val edited = result.getParcelableExtra<EditedRecipe>("extra_result_key")!!
        assertEquals(EditedRecipe.Status.PUBLISHED, edited.status)
        // A plain connection that has no user credentials, so a 200 means that anyone can fetch
        // the recipe.
        val anyone = URL("${server.url}/v1/aggregated/android/recipes/${edited.id.value}").openConnection() as HttpURLConnection
        assertEquals(200, anyone.responseCode)

        // Returns the editor's result to the main screen by hand, with the editor's own intent as
        // the request.
        shadowOf(main).receiveResult(editor.intent, Activity.RESULT_OK, result)
        AppRun.idleUntil { published(main) != null }
        val shown = AppRun.texts(published(main)!!.dialog!!.window!!.decorView)
        assertEquals(shown.toString(), true, "Miso soup" in shown && "Close" in shown)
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

        /**
         * Only fragments of the activity's own manager whose dialog is currently showing.
         */
        private fun dialogs(activity: FragmentActivity) =
            activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().filter { it.dialog?.isShowing == true }

        /**
         * Matches the class by its simple name and looks through whatever AppRun.fragments returns
         * for this manager.
         */
        private fun published(main: FragmentActivity) =
            AppRun.fragments(main.supportFragmentManager).filterIsInstance<DialogFragment>()
                .firstOrNull { it.javaClass.simpleName == "RecipePublishedDialogFragment" && it.dialog?.isShowing == true }

        /**
         * Returns null when the row has no input layout or its hint is a different label, which
         * makes fill skip that row.
         */
        private fun labelled(editor: Activity, row: View, label: Int): EditText? =
            row.findViewById<RecipeTextInputLayout>(R.id.input_layout)?.takeIf { it.hint?.toString() == editor.getString(label) }
                ?.let { (it.parent as View).findViewById(R.id.edit_text) }

        /** Scrolls the editor's list to the first row where [find] finds a field, types [text] into it and leaves it. */
        private fun fill(editor: Activity, text: String, find: (View) -> EditText?) {
            val items = editor.findViewById<RecyclerView>(R.id.items)
            // Goes through every adapter position, because a row's field exists only after the row
            // has been scrolled in and bound.
            for (position in 0 until items.adapter!!.itemCount) {
                items.scrollToPosition(position)
                // Measures and lays out at the list's current size so that the scrolled-to rows
                // become children.
                items.measure(items.width or View.MeasureSpec.EXACTLY, items.height or View.MeasureSpec.EXACTLY)
                items.layout(items.left, items.top, items.right, items.bottom)
                AppRun.idle()
                // If no child has a matching field, the loop tries the next position.
                val field = (0 until items.childCount).firstNotNullOfOrNull { find(items.getChildAt(it)) } ?: continue
                field.requestFocus()
                field.setText(text)
                field.clearFocus()
                // A fixed wait of ten 50 ms real-time sleeps with idling in between. It does not
                // check whether the save has finished.
                repeat(10) { AppRun.idle(); Thread.sleep(50) } // the field's save reaches the server
                return
            }
            // Throws IllegalStateException when no row in the whole list has a matching field.
            error("the editor has no such field for $text")
        }
    }
}
