/*
 * Shows a carousel of popular typical recipes, each with a label, a ranking icon and an image.
 * There is a single view type, and that view type is the layout resource id itself.
 * onCreateViewHolder inflates it and hands the adapter's click listener to the new holder.
 * onBindViewHolder passes items[position] to the holder's setItem, which stores the item and
 * redraws it. A click reports the clicked view together with the holder's current item.
 */
package com.torvera.android.activities.recipedetail.viper.recipedetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.torvera.android.activities.recipedetail.R
import com.torvera.android.activities.recipedetail.databinding.ListItemRecipeDetailPsPopularTypicalRecipeBinding
import com.torvera.android.activities.ui.glide.GlideApp

import zm.b_2

class RecipeDetailPsPopularTypicalRecipesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set this before the holders are created, because each holder copies the value once when
     * onCreateViewHolder makes it.
     */
    var onItemClickListener: (
        (
            View,
            RecipeDetailContract.Recipe.PsPopularTypicalRecipes.CarouselItem,
        ) -> Unit
        )? = null
    /**
     * The count and each bind read this list by position.
     */
    var items: List<RecipeDetailContract.Recipe.PsPopularTypicalRecipes.CarouselItem> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is used directly as the layout resource to inflate, as getItemViewType returns.
        val view = LayoutInflater
            .from(parent.context)
            .inflate(viewType, parent, false)

        return when (viewType) {
            R.layout.list_item_recipe_detail_ps_popular_typical_recipe -> ViewHolder(view).apply {
                // Copies the listener that is current at this moment; reassigning the adapter's
                // listener later does not reach holders that already exist.
                onItemClickListener = this@RecipeDetailPsPopularTypicalRecipesAdapter.onItemClickListener
            }
            else -> error("invalid view type")
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return R.layout.list_item_recipe_detail_ps_popular_typical_recipe
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound.
        when (holder) {
            is ViewHolder -> {
                val popularTypicalRecipe = items[position]
                holder.setItem(popularTypicalRecipe)
            }
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding: ListItemRecipeDetailPsPopularTypicalRecipeBinding
            = ListItemRecipeDetailPsPopularTypicalRecipeBinding.bind(view)
        private var item: RecipeDetailContract.Recipe.PsPopularTypicalRecipes.CarouselItem? = null
        var onItemClickListener: (
            (
                View,
                RecipeDetailContract.Recipe.PsPopularTypicalRecipes.CarouselItem,
            ) -> Unit
            )? = null
        /**
         * Read once per holder; the image is resized to a square of this many pixels on each side.
         */
        private val imageSize: Int = itemView.resources.getDimensionPixelSize(R.dimen.recipe_detail_ps_popular_recipe_image_size)

        init {
            binding.item.setOnClickListener { v ->
                val item = item ?: return@setOnClickListener
                onItemClickListener?.invoke(v, item)
            }
        }

        /**
         * A null item leaves the views showing whatever was drawn before.
         */
        private fun onItemChanged() {
            this.item?.let { item ->
                binding.label.text = item.label
                // The ranking icon is drawn by a shared helper from the item's ranking.
                SearchInsertItemUtils.setRankingIcon(binding.rankingIcon, item.ranking)

                GlideApp.with(itemView.context)
                    .load(item.imageUrl)
                    .defaultOptions()
                    .override(imageSize, imageSize)
                    .roundedCornersCrop(
                        itemView.context,
                        R.dimen.image_rounded_corner_small,
                        b_2.b_3.TOP,
                    )
                    .into(binding.image)
            }
        }

        /**
         * Storing the item and redrawing happen together, so the click handler and the views
         * always agree on the item.
         */
        fun setItem(item: RecipeDetailContract.Recipe.PsPopularTypicalRecipes.CarouselItem?) {
            this.item = item
            onItemChanged()
        }
    }
}
