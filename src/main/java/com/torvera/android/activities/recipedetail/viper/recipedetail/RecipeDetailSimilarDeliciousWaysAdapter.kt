/*
 * Lists carousel items followed by one fixed "more" cell at the end. The view type is the layout
 * resource id itself, so onCreateViewHolder inflates it directly and chooses the holder from it.
 * onBindViewHolder fills only carousel holders. Click listeners are copied into each holder when
 * it is created.
 */
package com.torvera.android.activities.recipedetail.viper.recipedetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.torvera.android.activities.recipedetail.R
import com.torvera.android.activities.recipedetail.databinding.ListItemRecipeDetailSimilarDeliciousWaysMoreBinding

class RecipeDetailSimilarDeliciousWaysAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Assigning a new list does not notify the adapter, so callers have to trigger a refresh
     * themselves.
     */
    var items: List<RecipeDetailContract.Recipe.CarouselItem> = listOf()
    /**
     * Both listeners are read only in onCreateViewHolder, so they must be set before holders are
     * created; holders that already exist keep the old value.
     */
    var onItemClickListener: ((View, RecipeDetailContract.Recipe.CarouselItem) -> Unit)? = null
    var onMoreClickListener: ((View) -> Unit)? = null

    class MoreViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = ListItemRecipeDetailSimilarDeliciousWaysMoreBinding.bind(view)
        var onMoreClickListener: ((View) -> Unit)? = null

        init {
            binding.nextButtonLayout.setOnClickListener { clickedView ->
                onMoreClickListener?.invoke(clickedView)
            }
        }
    }

    /**
     * One extra slot holds the trailing more cell: 3 items give 4 positions, and an empty list
     * still shows the more cell.
     */
    override fun getItemCount(): Int = items.size + 1

    override fun getItemViewType(position: Int): Int {
        // Positions below items.size are carousel items, and the last position is the more cell.
        return if (position < items.size) {
            R.layout.list_item_recipe_detail_suggestion_carousel
        } else {
            R.layout.list_item_recipe_detail_similar_delicious_ways_more
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // MoreViewHolder carries no data, so it needs no branch here.
        when (holder) {
            is RecipeDetailCarouselItemViewHolder -> holder.setItem(items[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        // Any view type other than the two layouts returned by getItemViewType throws.
        return when (viewType) {
            R.layout.list_item_recipe_detail_suggestion_carousel -> RecipeDetailCarouselItemViewHolder(view).apply {
                setOnItemClickListener(onItemClickListener)
            }
            R.layout.list_item_recipe_detail_similar_delicious_ways_more -> MoreViewHolder(view).apply {
                onMoreClickListener = this@RecipeDetailSimilarDeliciousWaysAdapter.onMoreClickListener
            }
            else -> throw IllegalStateException("invalid view type")
        }
    }
}
