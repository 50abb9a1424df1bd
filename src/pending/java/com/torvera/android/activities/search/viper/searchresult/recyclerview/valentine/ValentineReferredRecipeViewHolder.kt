/*
 * Shows one valentine referred recipe card in search results. setItem stores the item and redraws
 * it, loading a title image, a sample image and a recipe thumbnail with Glide, each sized to its
 * view's layout params, and filling in the author name and title text. The click listener is set
 * once in init and reads the current item when tapped, so it reports the latest bound item.
 */
package com.torvera.android.activities.search.viper.searchresult.recyclerview.valentine

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.search.R
import com.torvera.android.activities.search.databinding.SearchInsertValentineReferredRecipeBinding
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract
import com.torvera.android.activities.ui.glide.GlideApp
import com.torvera.android.activities.ui.tofu.customSize

class ValentineReferredRecipeViewHolder(
    private val binding: SearchInsertValentineReferredRecipeBinding,
    private val itemClickListener: ((View, SearchResultContract.InsertableCard) -> Unit)?
) :
    RecyclerView.ViewHolder(binding.root) {

    private var item: SearchResultContract.ValentineReferredRecipe? = null

    /**
     * A click before any item is set, or after setItem(null), does nothing, and a null listener
     * also makes the click a no-op.
     */
    init {
        binding.root.setOnClickListener {
            val item = item ?: return@setOnClickListener
            itemClickListener?.invoke(it, item)
        }
    }

    private fun updateView() {
        item?.let { item ->

            GlideApp.with(binding.root.context)
                .load(item.nameImageUrl)
                .override(binding.recipeTitleImage.layoutParams)
                .into(binding.recipeTitleImage)

            GlideApp.with(binding.root.context)
                .load(item.sampleImageUrl)
                .placeholder(null)
                .override(binding.recipeSampleImage.layoutParams)
                .into(binding.recipeSampleImage)

            // The thumbnail is requested from tofu at the fixed 104x88c size.
            GlideApp.with(binding.root.context)
                .load(item.recipe.tofuImageParams.customSize("104x88c"))
                .defaultOptions()
                .override(binding.recipeInformationImage.layoutParams)
                .into(binding.recipeInformationImage)

            binding.recipeInformationAuthorName.text = binding.root.context.getString(R.string.author_name, item.recipe.authorName)
            binding.recipeInformationTitle.text = item.recipe.title
        }
    }

    fun setItem(item: SearchResultContract.ValentineReferredRecipe?) {
        this.item = item
        updateView()
    }
}
