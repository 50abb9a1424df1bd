/*
 * Drives a horizontal carousel of recipes for one hashtag, optionally ended by a "see more" cell.
 * submitPopularHashtagRecipe updates the more-cell flag and the stored hashtag, then hands the
 * recipes to ListAdapter for diffing. Item count, view type and binding all treat the last
 * position as the more cell while the flag is set. View types are layout resource ids, so
 * onCreateViewHolder inflates them directly and maps each one to a holder class.
 */
package com.torvera.android.activities.search.viper.sagasucontents.recyclerview.sagasuHomeItemPopularHashtagsCarouselCard

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.search.R
import com.torvera.android.activities.search.databinding.SagasuHomeItemPopularHashtagsCarouselMoreBinding
import com.torvera.android.activities.search.databinding.SagasuHomeItemPopularHashtagsCarouselRecipeBinding
import com.torvera.android.activities.search.viper.sagasucontents.SagasuContentsContract
import com.torvera.android.activities.search.viper.sagasucontents.SagasuContentsContract.SagasuContents.PopularHashtagRecipe

internal class PopularHashtagsCarouselCardAdapter(
    private val listener: SagasuContentsContract.OnPopularHashtagsClickListener?
) :  ListAdapter<PopularHashtagRecipe.Recipe, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Set by submitPopularHashtagRecipe, and passed to both holder kinds for their click
     * callbacks.
     */
    private var hashtag: PopularHashtagRecipe.Hashtag? = null
    /**
     * When true, one extra position after the recipes holds the more cell.
     */
    private var showMoreButton = false

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PopularHashtagRecipe.Recipe>() {
            // A recipe keeps its identity only when both id and name match; changing either makes
            // DiffUtil remove the old item and insert a new one.
            override fun areItemsTheSame(
                oldItem: PopularHashtagRecipe.Recipe,
                newItem: PopularHashtagRecipe.Recipe
            ): Boolean = oldItem.id == newItem.id && oldItem.name == newItem.name

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(
                oldItem: PopularHashtagRecipe.Recipe,
                newItem: PopularHashtagRecipe.Recipe
            ): Boolean = oldItem == newItem
        }
    }

    /**
     * Example: 5 recipes with the flag on give 6 positions, and index 5 is the more cell.
     */
    override fun getItemCount(): Int = super.getItemCount() + if (showMoreButton) 1 else 0

    override fun getItemViewType(position: Int): Int {
        return if (position == itemCount - 1 && showMoreButton) {
            R.layout.sagasu_home_item_popular_hashtags_carousel_more
        } else {
            R.layout.sagasu_home_item_popular_hashtags_carousel_recipe
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Until a hashtag has been submitted, every holder is left unbound.
        val hashtag = hashtag ?: return

        // The last position has no list item behind it while the flag is on, so getItem is skipped
        // there. The null recipe only reaches the more holder, which never reads it.
        val recipe: PopularHashtagRecipe.Recipe? = if (position == itemCount - 1 && showMoreButton) {
            null
        } else {
            getItem(position)
        }

        when (holder) {
            is PopularHashtagsCarouselRecipeViewHolder -> holder.display(recipe as PopularHashtagRecipe.Recipe, hashtag, position, itemCount)
            is PopularHashtagsCarouselMoreViewHolder -> holder.display(hashtag)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is the layout id returned by getItemViewType, so it can be inflated as is.
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return when (viewType) {
            R.layout.sagasu_home_item_popular_hashtags_carousel_recipe ->
                PopularHashtagsCarouselRecipeViewHolder(
                    SagasuHomeItemPopularHashtagsCarouselRecipeBinding.bind(view),
                    listener
                )
            R.layout.sagasu_home_item_popular_hashtags_carousel_more ->
                PopularHashtagsCarouselMoreViewHolder(
                    SagasuHomeItemPopularHashtagsCarouselMoreBinding.bind(view),
                    listener
                )
            else -> error("Can not match type")
        }
    }

    fun submitPopularHashtagRecipe(popularHashtagRecipe: PopularHashtagRecipe) {
        // The more cell follows the current list, so turning it on or off is reported there
        // before the new list is diffed in.
        if (showMoreButton != popularHashtagRecipe.isVisibleSeeMoreButton) {
            showMoreButton = popularHashtagRecipe.isVisibleSeeMoreButton
            if (showMoreButton) notifyItemInserted(currentList.size) else notifyItemRemoved(currentList.size)
        }
        hashtag = popularHashtagRecipe.hashtag
        submitList(popularHashtagRecipe.recipes)
    }
}
