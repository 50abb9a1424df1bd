package com.torvera.android.activities.kitchen.viper.userkitchen

import android.view.View
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.R
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.activities.kitchen.KitchenRun
import com.torvera.android.stubs.server.StandInServer
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 40: a kitchen link opens another user's kitchen with their recipes; its follow button makes the viewer one of their followers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job40UserKitchenTest {
    @Test
    fun kitchenLinkShowsTheirKitchenAndFollowButtonFollowsThem() {
        val me = KitchenRun.startAsKitchenOwner(kitchenId = 10, name = "Hanako")
        val (taroId, _) = KitchenRun.anotherUser(name = "Taro")
        // Besides Taro's contents, a connection entry from Hanako to Taro with following false
        // starts the kitchen in the not-following state.
        KitchenRun.put("/v1/aggregated/users/$taroId/kitchen_contents", KitchenRun.kitchenContents(taroId, "Taro", "Soups every day")
            .put(JSONObject().put("content_id", "connection").put("body", JSONObject().put("source_user_id", me)
                .put("target_user_id", taroId).put("following", false))))
        // Recipe 7, owned by Taro, is the single row the test waits for below.
        KitchenRun.putRecipe(7, "Miso soup", taroId)

        val main = KitchenRun.openLink("torvera://kitchen/$taroId")
        KitchenRun.waitFor<UserKitchenFragment>(main, "Soups every day")
        // Waits for the recipe row as well, so the kitchen has fully loaded before the follow
        // button is clicked.
        AppRun.idleUntil { KitchenRun.recipeRows<UserKitchenFragment>(main) == 1 }
        KitchenRun.find(UserKitchenFragment::class.java, main.supportFragmentManager.fragments)!!
            .requireView().findViewById<View>(R.id.follow_button).performClick()

        // Polls until the result of KitchenRun.put for a GetFollowers request on Taro, with limit
        // 10, contains "Hanako", which shows that the click reached the server.
        AppRun.idleUntil {
            "Hanako" in KitchenRun.put("/graphql", JSONObject().put("operationName", "GetFollowers")
                .put("variables", JSONObject().put("userId", taroId).put("limit", 10)))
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
