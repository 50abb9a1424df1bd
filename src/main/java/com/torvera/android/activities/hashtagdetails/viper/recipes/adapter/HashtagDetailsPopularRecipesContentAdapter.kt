/*
 * Paging adapter that shows header rows and recipe card rows in one list, using each row's layout
 * resource ID as its view type. getItemViewType maps an item's class to a layout ID,
 * onCreateViewHolder maps that ID back to a holder class, and onBindViewHolder casts the item to
 * match that holder, so all three must stay in step. Before a card is bound, the adapter stores
 * the card's position among the cards of the current snapshot, leaving headers out of the count.
 * The diff callback treats rows as the same item when their hashtag or recipe IDs match and
 * compares their contents with equals.
 */
package com.torvera.android.activities.hashtagdetails.viper.recipes.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.torvera.android.activities.hashtagdetails.R
import com.torvera.android.activities.hashtagdetails.databinding.ItemHashtagDetailsPopularRecipeCardBinding
import com.torvera.android.activities.hashtagdetails.databinding.ItemHashtagDetailsPopularRecipeHeaderBinding
import com.torvera.android.activities.hashtagdetails.viper.recipes.HashtagDetailsPopularRecipesContract
import com.torvera.android.activities.network.tofu.TofuImage

class HashtagDetailsPopularRecipesContentAdapter(
    private val tofuImageFactory: TofuImage.Factory,
    private val onClickListener: (HashtagDetailsPopularRecipesContract.Content.RecipeCard) -> Unit
) : PagingDataAdapter<HashtagDetailsPopularRecipesContract.Content, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Rebuilt from the loaded snapshot on every access, so its order follows the displayed list
     * and its cost grows with the number of loaded items.
     */
    private val currentRecipeCards
        get() = snapshot().items.filterIsInstance<HashtagDetailsPopularRecipesContract.Content.RecipeCard>()

    /**
     * Any item that is neither a header nor a card throws here.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is HashtagDetailsPopularRecipesContract.Content.Header -> R.layout.item_hashtag_details_popular_recipe_header
            is HashtagDetailsPopularRecipesContract.Content.RecipeCard -> R.layout.item_hashtag_details_popular_recipe_card
            else -> throw IllegalArgumentException("Unexpected item: $item")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // An item that is not loaded yet leaves the holder unbound. The casts below are sound only
        // because the view type was chosen from the same item's class.
        val item = getItem(position) ?: return
        if (holder is HashtagDetailsPopularRecipeHeaderViewHolder) {
            holder.bind((item as HashtagDetailsPopularRecipesContract.Content.Header).hashtag)
        } else if (holder is HashtagDetailsPopularRecipeCardViewHolder) {
            item as HashtagDetailsPopularRecipesContract.Content.RecipeCard
            // Counts cards only: for header, card A, card B, card A gets 0 and card B gets 1.
            // indexOf uses equals, so equal cards all receive the first match's index.
            item.index = currentRecipeCards.indexOf(item)
            holder.bind(item)
        }
    }

    /**
     * viewType is one of the layout IDs returned by getItemViewType; any other value throws
     * IllegalStateException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.item_hashtag_details_popular_recipe_header -> HashtagDetailsPopularRecipeHeaderViewHolder(
                ItemHashtagDetailsPopularRecipeHeaderBinding.inflate(inflater, parent, false)
            )
            R.layout.item_hashtag_details_popular_recipe_card -> HashtagDetailsPopularRecipeCardViewHolder(
                ItemHashtagDetailsPopularRecipeCardBinding.inflate(inflater, parent, false),
                tofuImageFactory, onClickListener
            )
            else -> error("Unexpected view type: $viewType")
        }
    }

    companion object {

        /**
         * Rows match only when both are the same subtype with the same ID, so a header and a card
         * never count as the same item.
         */
        private fun areItemsSameContent(
            oldItem: HashtagDetailsPopularRecipesContract.Content,
            newItem: HashtagDetailsPopularRecipesContract.Content
        ): Boolean {
            return if (oldItem is HashtagDetailsPopularRecipesContract.Content.Header && newItem is HashtagDetailsPopularRecipesContract.Content.Header) {
                oldItem.hashtag.id == newItem.hashtag.id
            } else if (oldItem is HashtagDetailsPopularRecipesContract.Content.RecipeCard && newItem is HashtagDetailsPopularRecipesContract.Content.RecipeCard) {
                oldItem.recipe.recipeDetail.id == newItem.recipe.recipeDetail.id
            } else {
                false
            }
        }

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<HashtagDetailsPopularRecipesContract.Content>() {

            override fun areItemsTheSame(
                oldItem: HashtagDetailsPopularRecipesContract.Content,
                newItem: HashtagDetailsPopularRecipesContract.Content
            ): Boolean = areItemsSameContent(oldItem, newItem)

            // Contents are compared with the Content type's own equals; the suppression silences
            // the lint check on that comparison.
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(
                oldItem: HashtagDetailsPopularRecipesContract.Content,
                newItem: HashtagDetailsPopularRecipesContract.Content
            ): Boolean = oldItem == newItem
        }
    }
}
