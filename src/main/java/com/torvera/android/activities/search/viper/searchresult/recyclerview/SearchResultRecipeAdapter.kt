/*
 * Shows paged search results as a mixed list of recipe rows, inserted cards and ad slots.
 * getItemViewType uses a layout resource id as the view type, onCreateViewHolder inflates that
 * layout and picks the matching holder, and onBindViewHolder casts the item to the type that
 * holder expects. Most listener properties are copied into holders when those holders are created,
 * so they must be assigned before the list first shows rows. updateAd and updateBookmark change
 * items inside the current snapshot and then request a rebind of one position, without submitting
 * new paging data.
 */
package com.torvera.android.activities.search.viper.searchresult.recyclerview

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.network.tofu.TofuImage
import com.torvera.android.activities.search.R
import com.torvera.android.activities.search.databinding.ListItemSearchResultRecipeWithHashtagBinding
import com.torvera.android.activities.search.databinding.SearchInsertAdInfeedBinding
import com.torvera.android.activities.search.databinding.SearchInsertAdRectangleBinding
import com.torvera.android.activities.search.databinding.SearchInsertCardCarouselBinding
import com.torvera.android.activities.search.databinding.SearchInsertCarouselBinding
import com.torvera.android.activities.search.databinding.SearchInsertCreateRecipeBinding
import com.torvera.android.activities.search.databinding.SearchInsertInformationTextOnlyBinding
import com.torvera.android.activities.search.databinding.SearchInsertKeywordCombinationBinding
import com.torvera.android.activities.search.databinding.SearchInsertMyRecipeBinding
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract.Advertisement
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract.CardCarousel
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract.Carousel
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract.CreateRecipe
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract.InformationTextOnly
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract.InsertableCard
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract.KeywordCombinationSuggestion
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract.More
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract.MyRecipes
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract.ParentInsertableCard
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract.RecipeWithHashtag
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract.SearchResultItem
import com.torvera.android.ads.view.AdContainerLayout
import kotlinx.coroutines.CoroutineScope

/**
 * showMinimumRanking is the ranking threshold used when binding recipe rows. coroutineScope and
 * tofuImageFactory are only handed to each RecipeWithHashtagViewHolder.
 */
class SearchResultRecipeAdapter(
    private val showMinimumRanking: Int,
    private val coroutineScope: CoroutineScope,
    private val tofuImageFactory: TofuImage.Factory
) : PagingDataAdapter<SearchResultItem, RecyclerView.ViewHolder>(
        DIFF_CALLBACK
    ) {

    /**
     * Scans the snapshot from the end, so the last advertisement whose slot and position both
     * match wins; returns RecyclerView.NO_POSITION (-1) when none matches.
     */
    private fun getAdViewIndex(advertisement: Advertisement): Int {
        this.snapshot().listIterator(this.snapshot().size).run {
            while (hasPrevious()) {
                when (val item = previous()) {
                    is Advertisement -> if (item.slot == advertisement.slot &&
                        item.position == advertisement.position
                    ) {
                        // After previous() returns an element, the cursor sits on that element's
                        // index, so previousIndex() is one lower; adding 1 gives the element's own
                        // index. For example, if previous() returns the element at 3,
                        // previousIndex() is 2 and this returns 3.
                        return previousIndex() + 1
                    }
                    else -> {}
                }
            }
        }
        return RecyclerView.NO_POSITION
    }

    /**
     * Uses the advertisements' own position field, not their adapter index, and returns 0 when the
     * snapshot holds no advertisement.
     */
    fun calculateLastAdPosition(): Int {
        return snapshot()
            .filterIsInstance<Advertisement>()
            .map { it.position }
            .maxOrNull() ?: 0
    }

    fun calculateRecipeItemCount(): Int {
        // Unloaded placeholder entries in the snapshot are null, fail the type check and are not
        // counted.
        return snapshot().count { it is RecipeWithHashtag }
    }

    /**
     * The returned id is both the view type and the layout that onCreateViewHolder inflates, so
     * each branch here needs a matching branch there. An advertisement's layout follows its
     * current state, so a state change can change its view type.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item) {
            is CreateRecipe -> R.layout.search_insert_create_recipe
            is RecipeWithHashtag -> R.layout.list_item_search_result_recipe_with_hashtag
            is Carousel -> R.layout.search_insert_carousel
            is CardCarousel -> R.layout.search_insert_card_carousel
            is InformationTextOnly -> R.layout.search_insert_information_text_only
            is Advertisement -> when (item.state) {
                is Advertisement.State.Empty -> R.layout.search_insert_ad_empty
                is Advertisement.State.Rectangle -> R.layout.search_insert_ad_rectangle
                is Advertisement.State.InFeed -> R.layout.search_insert_ad_infeed
            }
            is KeywordCombinationSuggestion -> R.layout.search_insert_keyword_combination
            is MyRecipes -> R.layout.search_insert_my_recipe
            else -> {
                // A null placeholder from getItem, or any item type not listed above, ends up here
                // and throws.
                throw IllegalStateException("Can not match any view type. position: ${getItem(position).toString()}")
            }
        }
    }

    /**
     * Each holder receives its item through a safe cast. Most setItem holders get null on a type
     * mismatch, while recipe, rectangle-ad and in-feed-ad holders are simply not bound.
     * EmptyAdViewHolder has no branch and is never bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // The second argument to bind is true when the ranking is at or below showMinimumRanking.
        // With a threshold of 3, ranking 2 gives true and ranking 5 gives false.
        when (holder) {
            is RecipeWithHashtagViewHolder -> {
                (item as? RecipeWithHashtag)?.let { recipeWithHashtag ->
                    holder.bind(
                        recipeWithHashtag,
                        recipeWithHashtag.ranking <= showMinimumRanking
                    )
                }
            }
            is CreateRecipeViewHolder -> {
                holder.setItem(item as? CreateRecipe)
            }
            is CarouselViewHolder -> {
                holder.setItem(item as? Carousel)
            }
            is CardCarouselViewHolder -> {
                holder.setItem(item as? CardCarousel)
            }
            is InformationTextOnlyViewHolder -> {
                holder.setItem(item as? InformationTextOnly)
            }
            is KeywordCombinationViewHolder -> {
                holder.setItem(item as? KeywordCombinationSuggestion)
            }
            is MyRecipeViewHolder -> {
                holder.item = item as? MyRecipes
            }
            is RectangleAdViewHolder -> {
                (item as? Advertisement)?.state?.let { state ->
                    if (state is Advertisement.State.Rectangle) {
                        holder.setItem(state)
                    }
                }
            }
            is InFeedAdViewHolder -> {
                (item as? Advertisement)?.state?.let { state ->
                    if (state is Advertisement.State.InFeed) {
                        holder.setItem(state)
                    }
                }
            }
        }
        // Runs after the type-specific binding for every InsertableCard. This listener is read on
        // each bind, so a later reassignment applies to rows bound after it.
        when (item) {
            is InsertableCard -> insertableCardBindListener?.invoke(holder.itemView, item)
            else -> {}
        }
    }

    /**
     * The listener properties are read here, so each holder keeps the callbacks that were set at
     * the moment it was created.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)

        return when (viewType) {
            R.layout.search_insert_create_recipe -> CreateRecipeViewHolder(
                binding = SearchInsertCreateRecipeBinding.bind(view),
                listener = insertableCardItemListener
            )
            R.layout.list_item_search_result_recipe_with_hashtag -> RecipeWithHashtagViewHolder(
                context = view.context,
                binding = ListItemSearchResultRecipeWithHashtagBinding.bind(view),
                recipeClickedListener = recipeWithHashtagClickedListener,
                recipeAddBookmarkClickedListener = recipeAddBookmarkClickedListener,
                recipeRemoveBookmarkClickedListener = recipeRemoveBookmarkClickedListener,
                coroutineScope = coroutineScope,
                tofuImageFactory = tofuImageFactory
            )
            R.layout.search_insert_carousel -> CarouselViewHolder(
                binding = SearchInsertCarouselBinding.bind(view),
                itemClickListener = insertableCardNestedItemClickListener,
                moreClickListener = moreItemClickListener
            )
            R.layout.search_insert_card_carousel -> CardCarouselViewHolder(
                binding = SearchInsertCardCarouselBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                itemClickListener = insertableCardNestedItemClickListener,
                moreClickListener = moreItemClickListener
            )
            R.layout.search_insert_information_text_only -> InformationTextOnlyViewHolder(
                binding = SearchInsertInformationTextOnlyBinding.bind(view),
                itemClickListener = insertableCardItemListener,
                moreClickListener = moreItemClickListener
            )
            R.layout.search_insert_ad_empty -> EmptyAdViewHolder(view)
            R.layout.search_insert_ad_rectangle -> RectangleAdViewHolder(
                binding = SearchInsertAdRectangleBinding.bind(view),
                listener = adEventListener
            )
            R.layout.search_insert_ad_infeed -> InFeedAdViewHolder(
                binding = SearchInsertAdInfeedBinding.bind(view),
                listener = adEventListener
            )
            R.layout.search_insert_keyword_combination -> KeywordCombinationViewHolder(
                binding = SearchInsertKeywordCombinationBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                onKeywordCombinationClick = onKeywordCombinationClick
            )
            R.layout.search_insert_my_recipe -> MyRecipeViewHolder(
                binding = SearchInsertMyRecipeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                onClickRecipe = recipeWithHashtagClickedListener,
                onClickAddBookmark = recipeAddBookmarkClickedListener,
                onClickRemoveBookmark = recipeRemoveBookmarkClickedListener,
                onClickMore = onMyRecipesMoreItemClick
            )
            else -> throw IllegalStateException("Can not match view type: $viewType")
        }
    }

    /**
     * Only recipe rows need a detach hook, which receives the event after the base class handles
     * it.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        when (holder) {
            is RecipeWithHashtagViewHolder -> holder.onViewDetachedFromWindow()
        }
    }

    /**
     * Called from onBindViewHolder with the bound row's view and card.
     */
    var insertableCardBindListener: ((View, InsertableCard) -> Unit)? = null
    /**
     * Passed to CreateRecipeViewHolder and InformationTextOnlyViewHolder when they are created.
     */
    var insertableCardItemListener: ((View, InsertableCard) -> Unit)? = null
    /**
     * Shared by both carousel holders; the Int comes from those holders.
     */
    var insertableCardNestedItemClickListener: ((ParentInsertableCard, Int) -> Unit)? = null
    /**
     * Given to the carousel, card-carousel and information holders as their "more" callback.
     */
    var moreItemClickListener: ((
        View,
        InsertableCard,
        More
    ) -> Unit)? = null

    /**
     * Passed only to MyRecipeViewHolder as its "more" callback.
     */
    var onMyRecipesMoreItemClick: ((String) -> Unit)? = null
    /**
     * Used both for recipe rows and for recipes inside the my-recipes card.
     */
    var recipeWithHashtagClickedListener: ((RecipeWithHashtag) -> Unit)? = null
    /**
     * Shared, together with the remove listener below, by recipe rows and the my-recipes card.
     */
    var recipeAddBookmarkClickedListener: ((RecipeId, Boolean) -> Unit)? = null
    var recipeRemoveBookmarkClickedListener: ((RecipeId, Boolean) -> Unit)? = null
    /**
     * Given to both rectangle and in-feed ad holders; empty ad slots do not receive it.
     */
    var adEventListener: AdContainerLayout.AdContainerEventListener? = null
    /**
     * Passed only to KeywordCombinationViewHolder.
     */
    var onKeywordCombinationClick: ((
        InsertableCard,
        KeywordCombinationSuggestion.KeywordCombination,
        Int
    ) -> Unit)? = null

    /**
     * Writes the new state onto the matching item found in the snapshot, then rebinds that
     * position. getItemViewType runs again, so a move from Empty to Rectangle swaps in a
     * RectangleAdViewHolder.
     */
    fun updateAd(advertisement: Advertisement) {
        val adViewIndex = getAdViewIndex(advertisement)
        val foundAdView = snapshot().getOrNull(adViewIndex) as? Advertisement
        foundAdView?.state = advertisement.state
        notifyItemChanged(adViewIndex)
    }

    /**
     * Marks one recipe as bookmarked or not and rebinds the row that shows it. With isMyRecipe the
     * recipe is looked up inside the last MyRecipes card. Otherwise it is looked up among the
     * top-level RecipeWithHashtag rows.
     */
    fun updateBookmark(recipeId: RecipeId, bookmarked: Boolean, isMyRecipe: Boolean = false) {
        if (isMyRecipe) {
            // Same backward scan and +1 index rule as getAdViewIndex, stopping at the last
            // MyRecipes item; -1 when there is none.
            val myRecipesIndex = snapshot()
                .listIterator(snapshot().size)
                .run {
                    while (hasPrevious()) {
                        if (previous() is MyRecipes) {
                            return@run previousIndex() + 1
                        }
                    }
                    return@run -1
                }
            (snapshot().getOrNull(myRecipesIndex) as? MyRecipes)?.recipes?.find { it.recipe.id == recipeId }?.recipe.apply {
                this?.isBookmarked = bookmarked
            }
            // The whole my-recipes card is rebound, because the recipe is nested inside that one
            // list item.
            notifyItemChanged(myRecipesIndex)
        } else {
            // Finds the last top-level recipe with this id, scanning backward as above; -1 when no
            // row matches.
            val foundRecipeIndex = snapshot()
                .listIterator(snapshot().size)
                .run {
                    while (hasPrevious()) {
                        (previous() as? RecipeWithHashtag)?.let {
                            if (it.id == recipeId) {
                                return@run previousIndex() + 1
                            }
                        }
                    }
                    return@run -1
                }

            (snapshot().getOrNull(foundRecipeIndex) as? RecipeWithHashtag)?.isBookmarked = bookmarked
            notifyItemChanged(foundRecipeIndex)
        }
    }

    companion object {
        /**
         * Identity rules: recipes match by id, and insertable cards match by both
         * relatedInformation.position and contentId. Any other pairing, including a recipe paired
         * with a card, counts as a different item.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SearchResultItem>() {

            override fun areItemsTheSame(
                oldItem: SearchResultItem,
                newItem: SearchResultItem
            ): Boolean {
                return areItemsSameRecipe(oldItem, newItem) || areItemsSameInsertableCard(oldItem, newItem)
            }

            // Contents are compared with the item types' own equals, and the suppression silences
            // the lint check on that comparison.
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(
                oldItem: SearchResultItem,
                newItem: SearchResultItem
            ): Boolean {
                return oldItem == newItem
            }

            private fun areItemsSameRecipe(
                oldItem: SearchResultItem,
                newItem: SearchResultItem
            ): Boolean {
                // Both sides must be recipes before their ids can be compared.
                if (oldItem !is RecipeWithHashtag || newItem !is RecipeWithHashtag) {
                    return false
                }
                return oldItem.id == newItem.id
            }

            private fun areItemsSameInsertableCard(
                oldItem: SearchResultItem,
                newItem: SearchResultItem
            ): Boolean {
                // Both sides must be insertable cards, because only those carry
                // relatedInformation.
                if (oldItem !is InsertableCard || newItem !is InsertableCard) {
                    return false
                }
                // Matching only the position, or only the contentId, is not enough; both fields
                // must be equal.
                return oldItem.relatedInformation.position == newItem.relatedInformation.position &&
                    oldItem.relatedInformation.contentId == newItem.relatedInformation.contentId
            }
        }
    }
}
