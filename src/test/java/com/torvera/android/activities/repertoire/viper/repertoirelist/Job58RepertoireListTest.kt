package com.torvera.android.activities.repertoire.viper.repertoirelist

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.R
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.activities.kiroku.viper.top.KirokuTopFragment
import com.torvera.android.activities.navigation.navigationController
import com.torvera.android.activities.recipedetail.viper.recipedetail.RecipeDetailFragment
import com.torvera.android.activities.ui.dialogs.ConfirmDialog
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Job 58's repertoire list, from its host (the Kiroku top in the main screen's tab container): with more than five
 * tier-2 recipes the section's last tile leads to the list of them, last kept first, with author and ingredients;
 * in edit mode a tapped recipe is checked and deleted from the server after the user confirms; deleting with none
 * checked asks the user to pick recipes first; out of edit mode a tap opens the recipe.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job58RepertoireListTest {
    @Test
    fun theRepertoireListShowsTheTier2RecipesDeletesTheCheckedOneAndOpensATappedOne() {
        val main = AppRun.startToMainScreen()
        val names = listOf("Curry", "Gyoza", "Ramen", "Tempura", "Oden", "Udon")
        AppRun.post(server, "/v1/recipes", JSONObject().put("recipes", JSONArray(names.mapIndexed { index, name ->
            JSONObject().put("id", 611 + index).put("name", name).put("user", JSONObject().put("id", 9).put("name", "Aki"))
                .put("ingredients", JSONArray().put(JSONObject().put("name", "egg")).put(JSONObject().put("name", "milk")))
        })).toString())
        AppRun.send(server, "POST", "/v1/tier2_recipes/cook_batch",
            JSONObject().put("recipes", JSONArray((611..616).map { JSONObject().put("recipe_id", it) })).toString())

        val kiroku = KirokuTopFragment.newInstance()
        main.navigationController.navigateFragment(kiroku)
        val more = { kiroku.view?.findViewById<RecyclerView>(R.id.recyclerView)?.let { AppRun.rowTexts(it); it.findViewById<View>(R.id.imageFive) } }
        AppRun.idleUntil { more()?.hasOnClickListeners() == true }
        more()!!.performClick()

        val screen = { AppRun.fragments(main.supportFragmentManager).filterIsInstance<RepertoireListFragment>().firstOrNull() }
        val list = { screen()?.view?.findViewById<RecyclerView>(R.id.repertoireList) }
        AppRun.idleUntil { list()?.let { rows(it).containsAll(names + listOf("by Aki", "egg、milk")) } == true }
        val shown = rows(list()!!)
        println("repertoire list shows: $shown")
        assertTrue(shown.indexOf("Udon") < shown.indexOf("Curry"))

        val view = screen()!!.requireView()
        view.findViewById<View>(R.id.repertoireListHeaderEditText).performClick()
        AppRun.idle()
        view.findViewById<View>(R.id.repertoireListEditModeHeaderDeleteText).performClick()
        assertEquals(main.getString(R.string.repertoire_list_proto_to_select_recipe_message), ShadowToast.getTextOfLatestToast())

        // A tap on Gyoza's row checks it (in edit mode a tap selects instead of opening the recipe).
        val row = { rows(list()!!); (0 until list()!!.childCount).map { list()!!.getChildAt(it) }.first { "Gyoza" in AppRun.texts(it) } }
        tap(list()!!, row())
        assertTrue(row().findViewById<CheckBox>(R.id.repertoireCheckBox).isChecked)

        view.findViewById<View>(R.id.repertoireListEditModeHeaderDeleteText).performClick()
        AppRun.idleUntil { AppRun.fragments(main.supportFragmentManager).any { it is ConfirmDialog } }
        val confirm = AppRun.fragments(main.supportFragmentManager).filterIsInstance<ConfirmDialog>().single()
        AppRun.tapText(confirm.requireDialog().window!!.decorView, main.getString(R.string.delete))
        AppRun.idleUntil { "Gyoza" !in rows(list()!!) }
        val kept = JSONObject(AppRun.send(server, "GET", "/v1/tier2_recipes/latest_recipes", "")).getJSONArray("tier2_recipes")
        assertEquals(listOf(616L, 615L, 614L, 613L, 611L), (0 until kept.length()).map { kept.getJSONObject(it).getLong("recipe_id") })

        // Out of edit mode a tap on a row opens that recipe.
        view.findViewById<View>(R.id.repertoireListEditModeHeaderCompleteText).performClick()
        AppRun.idle()
        val udon = (0 until list()!!.adapter!!.itemCount).firstNotNullOf { position ->
            list()!!.scrollToPosition(position)
            AppRun.idle()
            list()!!.findViewHolderForAdapterPosition(position)?.itemView?.takeIf { "Udon" in AppRun.texts(it) }
        }
        tap(list()!!, udon)
        AppRun.idleUntil { AppRun.fragments(main.supportFragmentManager).any { it is RecipeDetailFragment } }
    }

    /** The texts of every row, scrolled to one by one (the rows are taller than AppRun.rowTexts' frame lays out here). */
    private fun rows(list: RecyclerView): List<String> = (0 until (list.adapter?.itemCount ?: 0)).flatMap { position ->
        list.scrollToPosition(position)
        AppRun.idle()
        list.findViewHolderForAdapterPosition(position)?.itemView?.let(AppRun::texts).orEmpty()
    }

    private fun tap(list: RecyclerView, row: View) {
        val x = row.left + row.width / 2f
        val y = row.top + row.height / 2f
        val time = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        AppRun.idle()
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
        fun stopServer() {
            server.stop()
        }
    }
}
