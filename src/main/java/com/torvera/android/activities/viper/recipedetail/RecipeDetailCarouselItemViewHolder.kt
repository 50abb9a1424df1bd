/*
 * Binds one carousel item to a recycled list row. setItem stores the item and redraws the label
 * and image, and a click on the content view reports the current item to onItemClickListener.
 * Clicks are ignored while no item is set.
 */
package com.torvera.android.activities.viper.recipedetail

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.ListItemRecipeDetailSuggestionCarouselBinding
import com.torvera.android.activities.ui.glide.GlideApp
import jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType

internal class RecipeDetailCarouselItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val binding = ListItemRecipeDetailSuggestionCarouselBinding.bind(view)
    /**
     * Kept so that the click handler, registered once in init, reads whichever item the row
     * currently shows.
     */
    private var item: RecipeDetailContract.Recipe.CarouselItem? = null

    fun setItem(item: RecipeDetailContract.Recipe.CarouselItem?) {
        this.item = item
        onItemChanged()
    }

    var onItemClickListener: ((View, RecipeDetailContract.Recipe.CarouselItem) -> Unit)? = null

    init {
        binding.suggestionContent.setOnClickListener { v ->
            item?.let {
                onItemClickListener?.invoke(v, it)
            }
        }
    }

    private fun onItemChanged() {
        // A null item leaves the previous label and image in place.
        item?.let { item ->
            binding.label.text = item.label

            // Only the top corners are rounded, using the small corner dimension.
            GlideApp.with(itemView.context)
                .load(item.imageUrl)
                .defaultOptions()
                .roundedCornersCrop(
                    itemView.context,
                    R.dimen.image_rounded_corner_small,
                    CornerType.TOP
                )
                .into(binding.image)
        }
    }
}
