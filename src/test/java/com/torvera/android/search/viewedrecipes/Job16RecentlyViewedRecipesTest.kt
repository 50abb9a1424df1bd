/*
 * Follows the recently viewed recipes screen from a visit list held by the server, through
 * removing one recipe and then clearing all. The test records visits with raw POSTs to the
 * StandInServer. visits() reads them back as a string of recipe ids, so each change made in the UI
 * is checked against what the server kept. Both removals go through a confirmation AlertDialog
 * found with ShadowDialog. Its positive button is clicked only after the dialog is seen.
 */
package com.torvera.android.search.viewedrecipes

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torvera.android.activities.R
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.stubs.server.StandInServer
import com.torvera.android.ui.views.navigation.NavWrapperActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Job 16 (the nav-graph search screens): the user's recently viewed recipes from the server, last viewed first; one
 * removed through its options, then all through the toolbar's Clear history.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job16RecentlyViewedRecipesTest {
    @Test
    fun listsTheViewedRecipesAndRemovesOneThenAll() {
        AppRun.post(server, "/v1/recipes", """{"recipes": [
            {"id": 7301, "name": "Miso soup", "user": {"id": 901, "name": "Aoi"}, "ingredients": [{"name": "Miso"}], "visibility": "public"},
            {"id": 7302, "name": "Lemon tart", "user": {"id": 902, "name": "Ren"}, "ingredients": [{"name": "Lemon curd"}], "visibility": "public"}]}""")
        AppRun.startToMainScreen()
        // Visits are posted as 7301 then 7302, on the visited path for user 1. The list below
        // expects 7302 first, which is last viewed first.
        listOf(7301, 7302).forEach { AppRun.send(server, "POST", "/v1/users/1/visited_recipes", """{"recipe_id": $it}""") }

        val screen = AppRun.start(NavWrapperActivity.createIntent(RuntimeEnvironment.getApplication(), R.id.recentlyViewedRecipes, bundleOf()))
        val list = screen.findViewById<RecyclerView>(R.id.viewedRecipesRecyclerView)
        // rowTexts yields each row's texts in order, recipe name then author, so four strings
        // stand for two rows.
        AppRun.idleUntil { AppRun.rowTexts(list) == listOf("Lemon tart", "Ren", "Miso soup", "Aoi") }

        // Row 0 is the last viewed recipe, 7302. Its options button opens a bottom sheet.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.recipe_options).performClick()
        AppRun.idleUntil { ShadowDialog.getLatestDialog() is BottomSheetDialog }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.remove_recipe_option).performClick()
        // Removal asks for confirmation first. The recipe is removed only after the positive
        // button is clicked.
        AppRun.idleUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppRun.idleUntil { AppRun.rowTexts(list) == listOf("Miso soup", "Aoi") }
        // visits() maps the GET body to a list of ids and prints it with List.toString. One id
        // left reads "[7301]", and no ids read "[]".
        assertEquals("[7301]", visits())

        // performIdentifierAction runs the menu item's handler as a tap would, and it needs no
        // menu to be shown.
        screen.findViewById<MaterialToolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.clear_history, 0)
        AppRun.idleUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.let { "Clear history?" in AppRun.texts(it.window!!.decorView) } == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Waits on the adapter's count, since an empty list has no row texts to compare.
        AppRun.idleUntil { list.adapter?.itemCount == 0 }
        assertEquals("[]", visits())
    }

    /** The ids of the recipes that the server keeps as the user's visited ones. */
    private fun visits() = org.json.JSONArray(AppRun.send(server, "GET", "/v1/users/1/visited_recipes", "")).let { array ->
        (0 until array.length()).map { array.getJSONObject(it).getJSONObject("recipe").getLong("id") }.toString()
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
