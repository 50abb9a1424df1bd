/*
 * Binds real layouts through RecipeWithHashtagViewHolder, CarouselViewHolder and
 * CardCarouselViewHolder, and reads the resulting view state directly. Each test inflates its
 * layout against an unattached FrameLayout and passes listeners that record what they receive. For
 * the carousels, the inner adapter is taken from the binding's RecyclerView, and its item holders
 * are created and bound by hand by view type and position, so no layout pass is needed.
 */
package com.torvera.android.activities.search.viper.searchresult.recyclerview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.torvera.android.activities.infra.ProductionServerSettings
import com.torvera.android.activities.models.HashtagName
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.network.tofu.TofuImage
import com.torvera.android.activities.search.R
import com.torvera.android.activities.search.databinding.ListItemSearchResultRecipeWithHashtagBinding
import com.torvera.android.activities.search.databinding.SearchInsertCardCarouselBinding
import com.torvera.android.activities.search.databinding.SearchInsertCarouselBinding
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract.CardCarousel
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract.Carousel
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract.LinkMethod
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract.More
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract.RecipeWithHashtag
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The search result's recipe row and carousel card, bound as SearchResultRecipeAdapter binds them. */
@RunWith(RobolectricTestRunner::class)
class SearchResultInsertHoldersTest {

    /**
     * The application context, used for inflating layouts and for the image factory's server
     * settings.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * One Link used by every carousel item and More in this class.
     */
    private val link = LinkMethod.Link("1", "https://example.test/", null, null, null)

    @Test
    fun recipeRowListsQuantifiedIngredientsShowsUpToThreeAvatarsAndAddsBookmark() {
        val parent = FrameLayout(context)
        val view = LayoutInflater.from(context).inflate(R.layout.list_item_search_result_recipe_with_hashtag, parent, false)
        val binding = ListItemSearchResultRecipeWithHashtagBinding.bind(view)
        val added = mutableListOf<Pair<RecipeId, Boolean>>()
        // A scope handed to the holder; it is cancelled after the click so that any work started
        // in it ends with the test.
        val scope = MainScope()
        // The fourth argument is the bookmark listener, which records the recipe id and the
        // boolean; the third and fifth are null.
        val holder = RecipeWithHashtagViewHolder(
            context, binding, null, { id, own -> added += id to own }, null, scope,
            TofuImage.Factory(ProductionServerSettings(context))
        )
        // Salt has an empty quantity, the ranking is 2, the hashtag is "spicy", and there are two
        // avatar URLs.
        val recipe = RecipeWithHashtag(
            RecipeId(5), "Curry", listOf(
                RecipeWithHashtag.Ingredient("onion", "Onion", "1"),
                RecipeWithHashtag.Ingredient("salt", "Salt", ""),
                RecipeWithHashtag.Ingredient("rice", "Rice", "2 cups")
            ), null, null, null, RecipeWithHashtag.Author(null, null, null), 2, HashtagName("spicy"),
            listOf("a.png", "b.png"), false, 0, 0
        )

        // showRanking = true is what makes the ranking icon visible below.
        holder.bind(recipe, showRanking = true)
        binding.clipAddedIcon.performClick()
        scope.cancel()

        // Salt is left out because its quantity is empty; the remaining names are joined with "、".
        assertEquals("Onion、Rice", binding.readText.text.toString())
        // With an all-null author, the user text is INVISIBLE, so it keeps its space in the
        // layout.
        assertEquals(View.INVISIBLE, binding.userText.visibility)
        assertEquals(View.VISIBLE, binding.rankingIcon.visibility)
        assertEquals("#spicy", binding.hashtagName.text.toString())
        // Two URLs show avatar3Image and avatar2Image, while avatarImage stays hidden, so avatars
        // fill from avatar3 downward.
        assertEquals(
            listOf(View.VISIBLE, View.VISIBLE, View.GONE),
            listOf(binding.avatar3Image, binding.avatar2Image, binding.avatarImage).map { it.visibility }
        )
        // Tapping the bookmark icon reports recipe 5 with false.
        assertEquals(listOf(RecipeId(5) to false), added)
    }

    @Test
    fun carouselAppendsMoreCellAndReportsTheCardWithPositionOrMore() {
        val more = More("See more", link)
        // A carousel with a More and two items; only Cake has a value in its fourth field, and the
        // related information names the carousel "Popular".
        val carousel = Carousel(
            null, null, more,
            listOf(Carousel.CarouselItem("Soup", null, null, null, null, null, link), Carousel.CarouselItem("Cake", "sweet", null, 1, null, null, link)),
            SearchResultContract.RelatedInformation("carousel", "c1", 3, "Popular", null, null, null, null)
        )
        val itemClicks = mutableListOf<Pair<SearchResultContract.ParentInsertableCard, Int>>()
        val moreClicks = mutableListOf<More>()
        val parent = FrameLayout(context)
        val binding = SearchInsertCarouselBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.search_insert_carousel, parent, false)
        )
        // The item listener gets the parent card and the item position, and the more listener gets
        // the More as its third argument.
        CarouselViewHolder(binding, { card, position -> itemClicks += card to position }, { _, _, m -> moreClicks += m })
            .setItem(carousel)
        val adapter = binding.recyclerView.adapter as CarouselViewHolder.CarouselAdapter

        // 3 = the two items plus the appended "more" cell.
        assertEquals(3, adapter.itemCount)
        // The view type is the layout resource of the "more" cell, so it is created with that
        // layout.
        assertEquals(R.layout.view_search_insert_carousel_more, adapter.getItemViewType(2))
        val itemHolder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(1)) as CarouselViewHolder.CarouselAdapter.ItemViewHolder
        adapter.onBindViewHolder(itemHolder, 1)
        // The tap target is the overlay container, not the whole item view.
        itemHolder.binding.overlayContainer.performClick()
        val moreHolder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(2)) as CarouselViewHolder.CarouselAdapter.MoreViewHolder
        adapter.onBindViewHolder(moreHolder, 2)
        moreHolder.binding.nextButtonLayout.performClick()

        assertEquals("Cake", itemHolder.binding.leadTxt.text.toString())
        assertEquals(View.VISIBLE, itemHolder.binding.rankingIcon.visibility)
        // The tapped item reports position 1, the second item.
        assertEquals(1, itemClicks.single().second)
        // The parent card itself is reported, not the item.
        assertSame(carousel, itemClicks.single().first)
        assertEquals("See more", moreHolder.binding.moreTxt.text.toString())
        // The "more" cell passes the carousel's own More.
        assertEquals(listOf(more), moreClicks)
    }

    @Test
    fun cardWhoseCaptionAloneIsTooWideShowsAnEllipsisBeforeTheCaption() {
        // A caption of 1,500 characters, far wider than a card.
        val caption = "a long caption ".repeat(100)
        val cards = CardCarousel(
            null, null, null,
            listOf(CardCarousel.CardCarouselItem("Soup", caption, null, null, null, null, link)),
            SearchResultContract.RelatedInformation("card_carousel", "c2", 4, "Cards", null, null, null, null)
        )
        val parent = FrameLayout(context)
        val binding = SearchInsertCardCarouselBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.search_insert_card_carousel, parent, false)
        )
        // Both listeners are null, because the test only checks text.
        CardCarouselViewHolder(binding, null, null).setItem(cards)
        val adapter = binding.recyclerView.adapter as CardCarouselViewHolder.CardCarouselAdapter
        val itemHolder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0)) as CardCarouselViewHolder.CardCarouselAdapter.ItemViewHolder
        adapter.onBindViewHolder(itemHolder, 0)

        // The label is an ellipsis (U+2026) and a space followed by the full caption; the text
        // itself is not shortened.
        assertEquals("\u2026 $caption", itemHolder.binding.label.text.toString())
    }
}
