/*
 * Binds a search-result card that holds exactly one recipe. It applies the card's background and
 * header, then fills the embedded recipe views much as rows of the recipe-list card are filled.
 * The click listener is registered once in `init` and reads the current `item` at tap time, so
 * rebinding through `setItem` needs no new registration. Before the first `setItem`, taps do
 * nothing.
 */
package com.torvera.android.activities.search.viper.searchresult.recyclerview

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.search.R
import com.torvera.android.activities.search.databinding.SearchInsertRecipeSingleBinding
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract.InsertableCard
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract.More
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract.RecipeSingle
import com.torvera.android.activities.search.viper.searchresult.util.setBackground
import com.torvera.android.activities.ui.glide.GlideApp

class RecipeSingleViewHolder(
    private val binding: SearchInsertRecipeSingleBinding,
    private val itemClickListener: ((parentItem: View, item: InsertableCard) -> Unit)?,
    private val moreClickListener: ((View, parentItem: InsertableCard, more: More) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {
    private var item: RecipeSingle? = null

    init {
        // Set once per holder. The lambda reads the `item` field when tapped, so it always reports
        // the most recently bound card. A null item or null listener turns the tap into a no-op.
        itemView.rootView.setOnClickListener { clickedView ->
            item?.let { itemClickListener?.invoke(clickedView, it) }
        }
    }

    private fun updateView() {
        item?.let {
            with(binding) {
                // Background and header are applied before the recipe check, so they are set even
                // when the card has no recipe.
                root.setBackground(it.relatedInformation.background)
                header.setHeader(it, moreClickListener)

                // With no recipe, only the "unavailable" title stays visible inside the recipe
                // area.
                if (it.recipe == null) {
                    binding.recipe.titleUnavailableText.visibility = View.VISIBLE
                    binding.recipe.recipeText.visibility = View.GONE
                    binding.recipe.ingredientText.visibility = View.GONE
                    binding.recipe.thumbImage.visibility = View.GONE
                    binding.recipe.userText.visibility = View.GONE
                } else {
                    // Visibility is restored explicitly because a recycled holder may have hidden
                    // these views for an earlier card with no recipe.
                    binding.recipe.titleUnavailableText.visibility = View.GONE
                    binding.recipe.thumbImage.visibility = View.VISIBLE

                    if (it.recipe.name == null) {
                        binding.recipe.recipeText.visibility = View.GONE
                    } else {
                        binding.recipe.recipeText.run {
                            text = it.recipe.name
                            visibility = View.VISIBLE
                        }
                    }

                    // Blank ingredient names are filtered out before joining. For example, "rice",
                    // "", "egg" become "rice、egg".
                    if (it.recipe.ingredients.isEmpty()) {
                        binding.recipe.ingredientText.visibility = View.GONE
                    } else {
                        binding.recipe.ingredientText.run {
                            text = it.recipe.ingredients
                                .filter { ingredient -> ingredient.name.isNotBlank() }
                                .joinToString(separator = "、") { ingredient -> ingredient.name }
                            visibility = View.VISIBLE
                        }
                    }
                    // A null URL shows the fallback blank image, and a failed load shows the error
                    // image. The size comes from the embedded thumbnail's layout params, and
                    // corners are rounded.
                    GlideApp.with(itemView.context)
                        .load(it.recipe.thumbnailUrl)
                        .defaultOptions()
                        .error(R.drawable.blank_image)
                        .fallback(R.drawable.blank_image)
                        .override(binding.recipe.thumbImage.layoutParams)
                        .roundedCornersCrop(itemView.context)
                        .into(binding.recipe.thumbImage)
                    // INVISIBLE keeps the author line's space, so the card height does not change
                    // when the author is missing.
                    if (it.recipe.authorName != null) {
                        binding.recipe.userText.run {
                            visibility = View.VISIBLE
                            text = "by ${it.recipe.authorName}"
                        }
                    } else {
                        binding.recipe.userText.visibility = View.INVISIBLE
                    }
                }
            }
        }
    }

    /**
     * Stores the card and redraws at once. It must be called on each bind, since the click handler
     * reports whatever card was stored last.
     */
    fun setItem(item: RecipeSingle) {
        this.item = item
        updateView()
    }
}
