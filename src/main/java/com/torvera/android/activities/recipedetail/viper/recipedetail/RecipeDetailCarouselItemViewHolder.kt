/*
 * Binds one suggestion carousel row: setItem stores the item and fills the label and a square
 * image, and taps on the content area pass the tapped view and the current item to a replaceable
 * listener.
 */
package com.torvera.android.activities.recipedetail.viper.recipedetail

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.torvera.android.activities.network.tofu.TofuSize
import com.torvera.android.activities.recipedetail.R
import com.torvera.android.activities.recipedetail.databinding.ListItemRecipeDetailSuggestionCarouselBinding
import com.torvera.android.activities.ui.components.coil.defaultOptions
import com.torvera.android.activities.ui.types.tofu.toResource

class RecipeDetailCarouselItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val size: Int = view.context.resources.getDimensionPixelOffset(R.dimen.recipe_detail_dish_suggestion_image_width)
    /**
     * The image is requested as a square from one dimension, e.g. a 120 px offset gives
     * "120x120c".
     */
    private val tofuSize = TofuSize.Custom("${size}x${size}c")

    private val binding = ListItemRecipeDetailSuggestionCarouselBinding.bind(view)
    private var item: RecipeDetailContract.Recipe.CarouselItem? = null
    private var onItemClickListener: ((View, RecipeDetailContract.Recipe.CarouselItem) -> Unit)? = null
    //region DetailCarouselItem
    init {
        // Set once here; the item and listener are read at tap time, so later setItem or
        // setOnItemClickListener calls take effect without rebinding, and taps do nothing while
        // item is null.
        binding.suggestionContent.setOnClickListener { view ->
            item?.let { item ->
                onItemClickListener?.invoke(view, item)
            }
        }
    }

    private fun onItemChanged() {
        // A null item leaves the previous label and image on screen.
        item?.let { item ->
            binding.label.text = item.label
            binding.image.load(item.tofuImageParams?.toResource(tofuSize)) {
                defaultOptions()
            }
        }
    }

    fun setItem(item: RecipeDetailContract.Recipe.CarouselItem?) {
        this.item = item
        onItemChanged()
    }

    fun setOnItemClickListener(onItemClickListener: ((view: View, item: RecipeDetailContract.Recipe.CarouselItem) -> Unit)?) {
        this.onItemClickListener = onItemClickListener
    }

    //endregion
}
