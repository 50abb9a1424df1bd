/*
 * Builds a bargain foodstuff through the app's own API client, so the article and related-item
 * screens get the model that the client returns. foodstuffFromServer starts the main screen, posts
 * replies for foodstuffs, recipes, related leads and the shop's ads, then subscribes to
 * fetchFoodstuffs and idles until the one foodstuff arrives. Each test navigates the main screen
 * to a fragment built from that model and builds list rows straight from the ListView adapter. It
 * reads those rows with the local texts walker, then clicks into a recipe or product page, which
 * awaitProductPage waits for.
 */
package com.torvera.android.activities.fragments

import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.R
import com.torvera.android.activities.api.BargainFoodstuffApiClient
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.activities.models.BargainFoodstuff
import com.torvera.android.activities.recipedetail.viper.recipedetail.RecipeDetailFragment
import com.torvera.android.activities.viper.cookpadmain.TorveraMainActivity
import com.torvera.android.stubs.server.StandInServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import roboguice.RoboGuice

/**
 * Job 96, a bargain foodstuff's article (opened by the pending bargain top's header, hosted by the main screen as the
 * legacy main screen's showFragment had it): the foodstuff that the server sends shows its article's headers,
 * paragraphs and recipe card, its products below; the recipe card opens the recipe and a product its
 * page. The related items list shows the products and a tapped one opens its page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job96BargainFoodstuffArticleTest {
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

    /** The texts of the visible views under [view], attached to a window or not (a list's rows and footer). */
    private fun texts(view: View): List<String> = when {
        // An invisible or gone view hides its whole subtree, so its children are not visited.
        view.visibility != View.VISIBLE -> emptyList()
        // Null text gives nothing and blank text is dropped, so empty labels never enter the
        // compared lists.
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        // Children are read depth first in child order, so the result follows the layout's order.
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The main screen, with the server's foodstuff as the header's client fetches it. */
    private fun foodstuffFromServer(): Pair<TorveraMainActivity, BargainFoodstuff> {
        // Started first because the injector used below is taken from this activity.
        val main = AppRun.startToMainScreen()
        AppRun.post(server, "/v1/bargain_foodstuffs", """[{"id":3,"name":"Cabbage","catch_phrase":"Sweet in winter",""" +
            """"products":[{"id":"p1","source_type":"stuff","name":"Winter cabbage","price":98,"tax_include":true,""" +
            """"price_unit_and_production_area":"1 head, Gunma","shop":{"id":9,"chain_name":"Fresh Mart","name":"Ekimae"}}],""" +
            """"bargain_product_masters":[],"article":{"title":"All about cabbage","content":[""" +
            """{"type":"header","level":1,"content":"Why winter cabbage"},{"type":"paragraph","content":"Its leaves are sweet."},""" +
            """{"type":"recipe_snippet","content":"Try it steamed.","recipe":{"id":7201,"name":"Steamed cabbage","user":{"id":901,"name":"Aoi"}}}]}}]""")
        // Carries the same recipe id, 7201, and name as the article's recipe_snippet.
        AppRun.post(server, "/v1/recipes", """{"recipes":[{"id":7201,"name":"Steamed cabbage","user":{"id":901,"name":"Aoi"}}]}""")
        AppRun.post(server, "/v1/bargain_related_leads", """{"items":[]}""")
        // An empty ad list for shop 9, the shop of product p1.
        AppRun.post(server, "/v1/shops/9/shufmo_ads", "[]")
        var foodstuffs: List<BargainFoodstuff>? = null
        // foodstuffs stays null until the fetch emits, and the wait below polls for it.
        RoboGuice.getInjector(main).getInstance(BargainFoodstuffApiClient::class.java).fetchFoodstuffs(720, 300).subscribe { foodstuffs = it }
        AppRun.idleUntil { foodstuffs != null }
        // single() fails unless exactly one foodstuff came back, the one posted with id 3.
        return main to foodstuffs!!.single()
    }

    /**
     * Waits until exactly count product pages show their scroll_view, then returns the texts of
     * the last product page in the manager's list.
     */
    private fun awaitProductPage(main: TorveraMainActivity, count: Int): List<String> {
        AppRun.idleUntil { AppRun.fragments(main.supportFragmentManager).count { it is BargainProductDetailFragment &&
            it.view?.findViewById<View>(R.id.scroll_view)?.visibility == View.VISIBLE } == count }
        return texts(AppRun.fragments(main.supportFragmentManager).last { it is BargainProductDetailFragment }.requireView())
    }

    @Test
    fun theArticleShowsItsContentsAndProductsAndOpensTheRecipeAndAProduct() {
        val (main, foodstuff) = foodstuffFromServer()
        main.navigateTo(BargainFoodstuffArticleFragment.newInstance(foodstuff))
        AppRun.idleUntil { AppRun.fragments(main.supportFragmentManager).any { it is BargainFoodstuffArticleFragment && it.view != null } }
        val article = AppRun.fragments(main.supportFragmentManager).first { it is BargainFoodstuffArticleFragment }
        val list = article.requireView().findViewById<ListView>(R.id.list_view)
        // getView with no convert view builds every row at once, not only the ones that would be
        // laid out on screen.
        val rows = (0 until list.adapter.count).map { list.adapter.getView(it, null, list) }
        // The first three rows are the header, the paragraph and the recipe card; the card yields
        // three texts: the snippet, the recipe name and the formatted author line.
        assertEquals(listOf("Why winter cabbage", "Its leaves are sweet.", "Try it steamed.", "Steamed cabbage",
            main.getString(R.string.author_name, "Aoi")), rows.take(3).flatMap(::texts))
        // Row 3 holds the products: the related heading formatted with the foodstuff's name, then
        // the product's name, its unit and area, and the price 98.
        assertTrue(texts(rows[3]).containsAll(listOf(main.getString(R.string.bargain_foodstuff_related_product, "Cabbage"),
            "Winter cabbage", "1 head, Gunma", "98")))

        rows[2].findViewById<View>(R.id.bargain_foodstuff_recipe).performClick()
        AppRun.idleUntil { AppRun.fragments(main.supportFragmentManager).any { it is RecipeDetailFragment } }
        // The first child of the related item layout is the Winter cabbage product, the only one
        // posted.
        rows[3].findViewById<ViewGroup>(R.id.bargain_related_item_layout).getChildAt(0).performClick()
        // Fresh Mart and Ekimae come from the product's shop, not from the row, so seeing them
        // shows that the product page itself loaded.
        assertTrue(awaitProductPage(main, 1).containsAll(listOf("Winter cabbage", "98", "Fresh Mart", "Ekimae")))
    }

    @Test
    fun theRelatedItemsListTheProductsAndOpenATappedOne() {
        val (main, foodstuff) = foodstuffFromServer()
        // Only the foodstuff's products are handed to this list, not the whole foodstuff.
        main.navigateTo(BargainRelatedItemListFragment.newInstance(foodstuff.products))
        AppRun.idleUntil { AppRun.fragments(main.supportFragmentManager).any { it is BargainRelatedItemListFragment && it.view != null } }
        val list = AppRun.fragments(main.supportFragmentManager).first { it is BargainRelatedItemListFragment }
            .requireView().findViewById<ListView>(R.id.list_view)
        val row = list.adapter.getView(0, null, list)
        assertTrue(texts(row).containsAll(listOf("Winter cabbage", "98")))
        // performItemClick with position 0 and id 0 runs the list's item click listener the way a
        // tap on the first row would.
        list.performItemClick(row, 0, 0)
        assertTrue(awaitProductPage(main, 1).contains("Fresh Mart"))
    }
}
