/*
 * Shows up to five tier-2 recipe thumbnails as a single list item, present only when tier2Recipes
 * is not empty. Each bind resets all five image views, loads thumbnails in order and wires taps
 * that log and report the recipe id. When more than five recipes exist, the fifth image is
 * darkened, a read-more label appears and tapping it opens the full list instead.
 */
package com.torvera.android.activities.kiroku.viper.top

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.kiroku.R
import com.torvera.android.activities.kiroku.databinding.ItemViewTier2RecipeSectionBinding
import com.torvera.android.activities.kiroku.viper.top.KirokuTopContract.Content.Tier2RecipeContent.Tier2Recipe
import com.torvera.android.activities.puree.daifuku.logs.category.KirokuTopLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.ui.glide.GlideApp
import kotlin.properties.Delegates

class Tier2RecipeSectionAdapter(
    private val onTapRecipeThumbnail: (recipeId: Long) -> Unit,
    private val onTapSeeMoreTier2Recipe: () -> Unit
) : RecyclerView.Adapter<Tier2RecipeSectionAdapter.ViewHolder>() {

    /**
     * Assigning an equal list skips the refresh. Any change redraws the whole section.
     */
    var tier2Recipes: List<Tier2Recipe> by Delegates.observable(emptyList()) { _, old, new ->
        if (old != new)
            notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: ItemViewTier2RecipeSectionBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Ordered to match tier2Recipes, so recipe i is shown in imageViews[i].
         */
        val imageViews: List<ImageView> = listOf(binding.imageOne, binding.imageTwo, binding.imageThree, binding.imageFour, binding.imageFive)
    }

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemViewTier2RecipeSectionBinding.inflate(LayoutInflater.from(group.context), group, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val context = holder.itemView.context

        // Holders are recycled. Clearing pending Glide loads, images and listeners first stops a
        // shorter list from leaving stale thumbnails or taps in unused slots.
        holder.imageViews.forEach { imageView ->
            GlideApp.with(holder.itemView).clear(imageView)
            imageView.setImageDrawable(null)
            imageView.setOnClickListener(null)
        }

        // take(5) keeps the index at most 4, matching the five image views. With 3 recipes, slots
        // 3 and 4 stay empty.
        tier2Recipes.take(5).forEachIndexed { index, recipe ->
            GlideApp.with(holder.itemView).load(recipe.recipeThumbnail).into(holder.imageViews[index])

            holder.imageViews[index].setOnClickListener {
                // The slot index is logged alongside the recipe id.
                send(KirokuTopLog.tapRepertoireItem(recipe.recipeId, index))
                onTapRecipeThumbnail(recipe.recipeId)
            }
        }

        // This runs after the loop, so with six or more recipes the fifth slot's recipe listener
        // is replaced by the see-more one. The fifth thumbnail stays loaded under the dark filter.
        if (tier2Recipes.size > 5) {
            holder.binding.imageFive.setColorFilter(ContextCompat.getColor(context, R.color.alpha_black_50), PorterDuff.Mode.SRC_ATOP)
            holder.binding.readMore.visibility = View.VISIBLE
            holder.binding.imageFive.setOnClickListener {
                send(KirokuTopLog.tapRepertoireLoadMore())
                onTapSeeMoreTier2Recipe()
            }
        } else {
            // Reset here because a recycled holder may still carry the filter and label from an
            // earlier bind with more than five recipes.
            holder.binding.imageFive.clearColorFilter()
            holder.binding.readMore.visibility = View.INVISIBLE
        }
    }

    override fun getItemCount(): Int {
        // The whole section is one row, so the count is never more than 1.
        return if (tier2Recipes.isNotEmpty()) 1 else 0
    }
}
