/*
 * Binds one recipe cell of the hashtag carousel. It picks a background from the cell's position,
 * shows the recipe name and reports clicks through onRecipeClicked with the hashtag and recipe. It
 * also loads the resized recipe image through Coil.
 */
package com.torvera.android.activities.search.viper.sagasucontents.recyclerview.sagasuHomeItemPopularHashtagsCarouselCard

import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.torvera.android.activities.search.R
import com.torvera.android.activities.search.databinding.SagasuHomeItemPopularHashtagsCarouselRecipeBinding
import com.torvera.android.activities.search.viper.sagasucontents.SagasuContentsContract
import com.torvera.android.activities.search.viper.sagasucontents.SagasuContentsContract.SagasuContents.PopularHashtagRecipe
import com.torvera.android.activities.ui.components.coil.defaultOptions
import com.torvera.android.activities.ui.types.tofu.customSize

internal class PopularHashtagsCarouselRecipeViewHolder(
    private val binding: SagasuHomeItemPopularHashtagsCarouselRecipeBinding,
    private val listener: SagasuContentsContract.OnPopularHashtagsClickListener?
) : RecyclerView.ViewHolder(binding.root) {

    fun display(recipe: PopularHashtagRecipe.Recipe, hashtag: PopularHashtagRecipe.Hashtag, position: Int, itemCount: Int) {
        // itemCount includes the more cell, so while that cell is shown the last recipe gets the
        // middle background. Example: 3 recipes plus the more cell give itemCount 4, so positions
        // 0, 1 and 2 get first, other and other.
        when (position) {
            0 -> binding.root.setBackgroundResource(R.drawable.popular_hashtags_carousel_item_background_first)
            itemCount - 1 -> binding.root.setBackgroundResource(R.drawable.popular_hashtags_carousel_item_background_last)
            else -> binding.root.setBackgroundResource(R.drawable.popular_hashtags_carousel_item_background_other)
        }

        binding.recipeTitle.text = recipe.name
        binding.popularHashtagCardContainer.setOnClickListener {
            listener?.onRecipeClicked(hashtag, recipe)
        }

        // Without tofuImageParams, load receives null, and the blank image set as placeholder and
        // error fills the view.
        recipe.tofuImageParams?.run {
            customSize(this, "168x168c")
        }.let { resource ->
            binding.recipeImage.apply {
                load(resource) {
                    defaultOptions()
                    placeholder(R.drawable.blank_image)
                    error(R.drawable.blank_image)
                }
            }
        }
    }
}
