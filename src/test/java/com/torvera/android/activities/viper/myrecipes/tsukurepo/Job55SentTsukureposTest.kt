/*
 * Sets up tsukurepo data through KitchenRun. The app user owns a kitchen, a second user named Taro
 * owns recipe 5, and each of them posts one tsukurepo on that recipe with their own token. After
 * launch, the test opens the My recipes bottom tab, waits for the tsukurepo tab title, clicks it,
 * and waits for the app user's comment to appear. The assertions require the recipe name to be
 * shown and Taro's own tsukurepo to be missing, so the list is filtered by who sent each
 * tsukurepo, not by recipe.
 */
package com.torvera.android.activities.viper.myrecipes.tsukurepo

import android.view.View
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.R
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.activities.kitchen.KitchenRun
import com.torvera.android.activities.viper.myrecipes.MyRecipesTabContract
import com.torvera.android.activities.viper.myrecipes.MyRecipesTabFragment
import com.torvera.android.stubs.server.StandInServer
import org.json.JSONArray
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 55: a user opens the bottom tab My recipes, then its tsukurepo tab, and sees the tsukurepos they sent. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job55SentTsukureposTest {
    @Test
    fun myRecipesTsukurepoTabListsTheTsukureposTheUserSent() {
        val userId = KitchenRun.startAsKitchenOwner(kitchenId = 10, name = "Hanako")
        val (taroId, taroToken) = KitchenRun.anotherUser(name = "Taro")
        KitchenRun.put("/v1/recipes", JSONObject().put("recipes", JSONArray()
            .put(JSONObject().put("id", 5).put("name", "Spicy pumpkin pie").put("user", JSONObject().put("id", taroId)))))
        // This post uses the token the server holds for the app user, so this tsukurepo counts as
        // sent by the user the app runs as.
        KitchenRun.put("/v1/aggregated/tsukurepo/tsukurepos", JSONObject().put("recipe_id", 5).put("comment", "Made it twice!"),
            server.tokenFor(userId))
        KitchenRun.put("/v1/aggregated/tsukurepo/tsukurepos", JSONObject().put("recipe_id", 5).put("comment", "Taro's own try"), taroToken)

        val main = AppRun.startToMainScreen()
        main.findViewById<View>(R.id.navigation_my_recipes).performClick()
        // The test waits for the tab title to show before clicking it, so clickText has a view to
        // find.
        KitchenRun.waitFor<MyRecipesTabFragment>(main, MyRecipesTabContract.Tabs.TSUKUREPO.title)
        AppRun.clickText(main.window.decorView, MyRecipesTabContract.Tabs.TSUKUREPO.title)
        val shown = KitchenRun.waitFor<MyRecipesTabFragment>(main, "Made it twice!")

        println("sent tsukurepos show: $shown")
        // The recipe name is not in the tsukurepo body; it comes from recipe 5, which Taro posted,
        // so the list must join each tsukurepo to its recipe.
        assertTrue(shown.toString(), "Spicy pumpkin pie" in shown)
        assertFalse(shown.toString(), "Taro's own try" in shown)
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
