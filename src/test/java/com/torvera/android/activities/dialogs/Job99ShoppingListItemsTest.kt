package com.torvera.android.activities.dialogs

import android.view.View
import android.widget.ListView
import com.google.gson.Gson
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.R
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.activities.models.Ingredient
import com.torvera.android.commons.pantry.entities.IngredientEntity
import com.torvera.android.stubs.server.StandInServer
import org.json.JSONArray
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 99: a recipe's ingredients put on the user's shopping list (legacy). The chooser is shown by its own newInstance in
 * the main screen (its caller, the legacy recipe page, is not built): the ticked ingredient is posted to
 * v1/users/{id}/shopping_list_items, and the finish dialog takes the chooser's place.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job99ShoppingListItemsTest {
    @Test
    fun theTickedIngredientGoesOnTheShoppingList() {
        val main = AppRun.startToMainScreen()
        // Gson builds IngredientEntity objects with ids 11 and 12 from the JSON.
        val entities = Gson().fromJson("""[{"id": 11, "name": "Miso"}, {"id": 12, "name": "Tofu"}]""", Array<IngredientEntity>::class.java)
        val ingredients = ArrayList(entities.map { Ingredient.entityToModel(it) })
        AddShoppingListItemChooseDialog.newInstance(main, ingredients).show(main.supportFragmentManager, null)
        // Idling lets the dialog be created, so its view exists before it is looked up.
        AppRun.idle()
        // requireDialog throws if the fragment has no dialog yet.
        val chooser = main.supportFragmentManager.fragments.filterIsInstance<AddShoppingListItemChooseDialog>().single().requireDialog()
        val list = chooser.findViewById<ListView>(R.id.ingredients_list)
        val complete = chooser.findViewById<View>(R.id.complete_button)
        assertEquals(listOf("Miso", "Tofu"), AppRun.texts(list))
        // Nothing is ticked yet, so the complete button must be disabled.
        assertFalse(complete.isEnabled)

        // Position 1 is Tofu, and 12 is passed as the row id, matching Tofu's ingredient id.
        list.performItemClick(null, 1, 12)
        complete.performClick()
        // The finish dialog appears after the post, so waiting for it makes the server check below
        // see the request.
        AppRun.idleUntil { main.supportFragmentManager.fragments.any { it is AddShoppingListItemFinishDialog } }

        // The !! fails the test if the account has no signed-in user.
        val userId = TorveraAccount.getInstance(main).user!!.id
        // AppRun.send returns the server's response body as text, which is parsed as a JSON array.
        val items = JSONArray(AppRun.send(server, "GET", "/v1/users/$userId/shopping_list_items", ""))
        assertEquals(1, items.length())
        // Only Tofu's id, 12, must be on the list.
        assertEquals(12, items.getJSONObject(0).getInt("ingredient_id"))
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
