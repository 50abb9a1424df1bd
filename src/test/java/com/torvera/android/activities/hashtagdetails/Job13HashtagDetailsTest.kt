package com.torvera.android.activities.hashtagdetails

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.hashtagdetails.viper.details.HashtagDetailsFragment
import com.torvera.android.activities.hashtagdetails.viper.recipes.HashtagDetailsPopularRecipesFragment
import com.torvera.android.activities.hashtagdetails.viper.tsukurepos.HashtagDetailsTsukureposFragment
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.activities.kitchen.KitchenRun
import com.torvera.android.activities.navigation.entity.HashtagDetailsLogReferrer
import com.torvera.android.activities.navigation.navigationController
import com.torvera.android.stubs.server.StandInServer
import java.time.Duration
import org.json.JSONArray
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 13 (a hashtag's page), from its host (no route of the current code opens it): the page opened in the main
 * screen's tab container shows the tsukurepos sent with the hashtag, and its popular recipes tab (premium) the
 * recipes they were sent to, most senders first; a hashtag that the server does not know shows the network error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job13HashtagDetailsTest {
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
    fun theHashtagPageShowsItsTsukureposAndItsPopularRecipes() {
        server.setPremium(1) // the device user that the first launch makes
        val main = AppRun.startToMainScreen()
        val (taroId, taroToken) = KitchenRun.anotherUser(name = "Taro")
        val hanakoToken = KitchenRun.anotherUser(name = "Hanako").second
        KitchenRun.put("/v1/recipes", JSONObject().put("recipes", JSONArray(listOf("Pumpkin pie", "Miso soup", "Udon").mapIndexed { n, name ->
            JSONObject().put("id", 5 + n).put("name", name).put("user", JSONObject().put("id", taroId))
        })))
        listOf(5 to hanakoToken, 5 to taroToken, 6 to hanakoToken).forEach { (recipeId, token) -> sendTsukurepo(recipeId, "obento", token) }
        sendTsukurepo(7, "picnic", hanakoToken)
        KitchenRun.put("/v1/aggregated/hashtag_detail_contents/hashtags/3", JSONObject().put("name", "obento"))

        val page = HashtagDetailsFragment.newInstance(3, null, HashtagDetailsLogReferrer.FeedbackList)
        main.navigationController.navigateFragment(page)
        val tsukurepos = rows<HashtagDetailsTsukureposFragment>(main, "Miso soup")
        assertEquals(listOf("3", "Miso soup", "Pumpkin pie", "Pumpkin pie"), tsukurepos) // the count, then newest first
        assertEquals("#obento", page.requireView().findViewById<TextView>(R.id.hashtag_text).text.toString())

        page.requireView().findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        val recipes = rows<HashtagDetailsPopularRecipesFragment>(main, "Pumpkin pie")
        assertEquals(listOf("Popular recipes with #obento", "Pumpkin pie", "by Taro", "Miso soup", "by Taro"), recipes)

        // a hashtag that the server does not know: its tsukurepos page shows the network error
        main.navigationController.navigateFragment(HashtagDetailsFragment.newInstance(4, null, HashtagDetailsLogReferrer.FeedbackList))
        KitchenRun.waitFor<HashtagDetailsTsukureposFragment>(main, main.getString(R.string.network_error))
    }

    /** The rows of the page [T]'s list, once it shows [text], each scrolled to as a user does. */
    private inline fun <reified T : Fragment> rows(main: FragmentActivity, text: String): List<String> {
        KitchenRun.waitFor<T>(main, text)
        val list = KitchenRun.find(T::class.java, main.supportFragmentManager.fragments)!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        return (0 until list.adapter!!.itemCount).flatMap { position ->
            list.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            list.findViewHolderForAdapterPosition(position)?.itemView?.let(AppRun::texts).orEmpty()
        }
    }

    private fun sendTsukurepo(recipeId: Int, hashtag: String, token: String) = KitchenRun.put("/v1/aggregated/tsukurepo/tsukurepos",
        JSONObject().put("recipe_id", recipeId).put("comment", "made it").put("hashtags", JSONArray().put(hashtag))
            .put("items", JSONArray().put(JSONObject().put("item_type", "PHOTO"))), token)
}
