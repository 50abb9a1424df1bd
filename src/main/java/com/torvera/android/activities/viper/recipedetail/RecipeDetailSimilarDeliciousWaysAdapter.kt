/*
 * Shows a carousel of similar recipes followed by one extra more tile at the end. The view type is
 * the layout id: positions inside the item list use the suggestion carousel layout, and the
 * position after them uses the more layout. Click callbacks are copied from the adapter into each
 * holder when the holder is created, and only carousel holders are bound to data.
 */
package com.torvera.android.activities.viper.recipedetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.ListItemRecipeDetailSimilarDeliciousWaysMoreBinding

class RecipeDetailSimilarDeliciousWaysAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var onItemClickListener: ((View, RecipeDetailContract.Recipe.CarouselItem) -> Unit)? = null
    private var items: List<RecipeDetailContract.Recipe.CarouselItem> = emptyList()
    var onMoreClickListener: ((View) -> Unit)? = null

    override fun getItemViewType(position: Int): Int {
        return when {
            // With three items, positions 0 to 2 are recipes and position 3 is the more tile.
            position < items.size -> R.layout.list_item_recipe_detail_suggestion_carousel
            else -> R.layout.list_item_recipe_detail_similar_delicious_ways_more
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(viewType, parent, false)
        return when (viewType) {
            R.layout.list_item_recipe_detail_suggestion_carousel -> RecipeDetailCarouselItemViewHolder(view).apply {
                this.onItemClickListener = this@RecipeDetailSimilarDeliciousWaysAdapter.onItemClickListener
            }
            R.layout.list_item_recipe_detail_similar_delicious_ways_more -> MoreViewHolder(view).apply {
                this.onMoreClickListener = this@RecipeDetailSimilarDeliciousWaysAdapter.onMoreClickListener
            }
            else -> error("invalid view type")
        }
    }

    /**
     * An empty list still gives a count of 1, which shows only the more tile.
     */
    override fun getItemCount(): Int = items.size + 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is RecipeDetailCarouselItemViewHolder -> {
                holder.setItem(items[position])
            }
        }
    }

    fun setItems(items: List<RecipeDetailContract.Recipe.CarouselItem>) {
        this.items = items
    }

    /**
     * Holds only the tap target, which forwards the click to the more callback copied in at
     * creation.
     */
    class MoreViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding: ListItemRecipeDetailSimilarDeliciousWaysMoreBinding = ListItemRecipeDetailSimilarDeliciousWaysMoreBinding.bind(view)

        var onMoreClickListener: ((View) -> Unit)? = null

        init {
            binding.nextButtonLayout.setOnClickListener {
                onMoreClickListener?.invoke(it)
            }
        }
    }
}
