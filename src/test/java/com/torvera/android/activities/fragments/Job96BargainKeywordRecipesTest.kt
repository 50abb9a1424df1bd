package com.torvera.android.activities.fragments

import android.widget.ListView
import android.widget.TextView
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.R
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.activities.recipedetail.viper.recipedetail.RecipeDetailFragment
import com.torvera.android.stubs.server.StandInServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 96, a bargain keyword's recipes: the list (from its host, the main screen; only the pending legacy home cards
 * open it) shows the recipes that the server relates to the keyword at the shop under its header, and a tapped recipe
 * opens its page; a keyword with nothing at the server shows the error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job96BargainKeywordRecipesTest {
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
    fun theKeywordsRecipesAtTheShopShowAndOpenTheirPage() {
        val main = AppRun.startToMainScreen()
        AppRun.post(server, "/v1/shops/6/keyword_related_recipes", """[{"keyword":"cabbage","product":{"code":"c1",""" +
            """"shop":{"id":6,"chain_name":"Fresh Mart","name":"Ekimae"}},"recipe":{"id":11,"name":"Cabbage rolls"}}]""")

        val list = BargainSearchKeywordRelatedRecipeListFragment.newInstance("Cabbage", "Recipes with cabbage", 6, "cabbage")
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, list).commitNow()
        val listView = list.requireView().findViewById<ListView>(R.id.list_view)
        // Rows and the header are read only after the adapter exists; idleUntil keeps running the
        // app until it does.
        AppRun.idleUntil { listView.adapter != null }
        assertEquals("Recipes with cabbage", list.requireView().findViewById<TextView>(R.id.header_title_text).text.toString())
        // getView builds row 0 without attaching it to a window, which is enough to read its
        // texts. The shop text is the chain name and the shop name joined by one space.
        val row = listView.adapter.getView(0, null, listView)
        assertEquals(listOf("Cabbage rolls", "Fresh Mart Ekimae"),
            listOf(R.id.recipe_name_text, R.id.shop_name_text).map { row.findViewById<TextView>(it).text.toString() })

        // The click passes the row built above as the view, with position 0 and id 0.
        listView.performItemClick(row, 0, 0)
        AppRun.idleUntil { AppRun.fragments(main.supportFragmentManager).any { it is RecipeDetailFragment } }

        // This list has a null header title and shop 8, for which nothing was posted. The test
        // passes only once the network error string is among that view's texts.
        val missing = BargainSearchKeywordRelatedRecipeListFragment.newInstance("Leek", null, 8, "leek")
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, missing).commitNow()
        AppRun.idleUntil { main.getString(R.string.network_error) in AppRun.texts(missing.requireView()) }
    }
}
