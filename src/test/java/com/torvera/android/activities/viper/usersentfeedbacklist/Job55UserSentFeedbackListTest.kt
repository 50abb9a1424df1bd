/*
 * Seeds two users and a recipe owned by Hanako through KitchenRun, then one tsukurepo on that
 * recipe from each user, each posted with its author's token. The fragment is built by hand with
 * Taro's arguments and navigated into the main screen's container. The test waits for Taro's
 * comment, checks that the recipe name is shown and Hanako's comment is not, then taps the comment
 * to open the details pager.
 */
package com.torvera.android.activities.viper.usersentfeedbacklist

import androidx.core.os.bundleOf
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.activities.kitchen.KitchenRun
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.navigation.navigationController
import com.torvera.android.activities.tsukurepo.viper.tsukurepodetails.TsukurepoDetailsFragment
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

/**
 * Job 55, the older copy of a user's sent tsukurepos, from its host (nothing in the current navigation opens it): the list
 * put into the main screen's container shows the tsukurepos that the user sent, with their recipes, and no one else's; a
 * tap on one opens it in the tsukurepo details pager.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job55UserSentFeedbackListTest {
    @Test
    fun theListShowsTheTsukureposThatTheUserSent() {
        val main = AppRun.startToMainScreen()
        // anotherUser returns an id and a token; the ids fill the recipe owner and the screen
        // arguments, and the tokens post each tsukurepo as its user.
        val (taroId, taroToken) = KitchenRun.anotherUser(name = "Taro")
        val (hanakoId, hanakoToken) = KitchenRun.anotherUser(name = "Hanako")
        KitchenRun.put("/v1/recipes", JSONObject().put("recipes", JSONArray()
            .put(JSONObject().put("id", 5).put("name", "Spicy pumpkin pie").put("user", JSONObject().put("id", hanakoId)))))
        KitchenRun.put("/v1/aggregated/tsukurepo/tsukurepos", JSONObject().put("recipe_id", 5).put("comment", "Made it twice!"), taroToken)
        KitchenRun.put("/v1/aggregated/tsukurepo/tsukurepos", JSONObject().put("recipe_id", 5).put("comment", "Hanako's own try"), hanakoToken)

        val screen = UserSentFeedbackListFragment().apply {
            // The arguments go under key_arguments with Taro's id and name; the third value is
            // left null.
            arguments = bundleOf("key_arguments" to UserSentFeedbackListContract.Arguments(UserId(taroId), "Taro", null))
        }
        main.navigationController.navigateFragment(screen)
        // The fragment's view is null until it has been created, so a missing view counts as not
        // ready rather than failing.
        AppRun.idleUntil { screen.view?.let { "Made it twice!" in AppRun.texts(it) } == true }

        val shown = AppRun.texts(screen.requireView())
        println("the user's sent tsukurepos show: $shown")
        assertTrue(shown.toString(), "Spicy pumpkin pie" in shown)
        // Hanako's tsukurepo is on the same recipe, so its absence shows the list is filtered by
        // sender, not by recipe.
        assertFalse(shown.toString(), "Hanako's own try" in shown)

        AppRun.clickText(screen.requireView(), "Made it twice!")
        // The tap is checked by waiting for the details fragment to show the same comment.
        KitchenRun.waitFor<TsukurepoDetailsFragment>(main, "Made it twice!")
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
