/*
 * Displays a paged list of recipe thumbnails and reports taps by recipe id. The PagedListAdapter
 * base compares incoming pages with DIFF_CALLBACK. onBindViewHolder fetches the item at the
 * position, and the holder loads its thumbnail through Coil and sends image taps to
 * onTapRecipeListener.
 */
package com.torvera.android.activities.kitchen.viper.userkitchen

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.torvera.android.activities.kitchen.R
import com.torvera.android.activities.kitchen.databinding.ItemViewRecipeBinding
import com.torvera.android.activities.kitchen.viper.userkitchen.UserKitchenContract.RecipeContent.Recipe
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.ui.components.coil.defaultOptions

class UserKitchenRecipesAdapter(
    private val onTapRecipeListener: (RecipeId) -> Unit,
) : PagedListAdapter<Recipe, UserKitchenRecipesAdapter.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Rows are matched by id, and a matched row is rebound only when the two Recipe values are
         * not equal. For example, the same id with a new thumbnail URL counts as the same item
         * with changed contents.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Recipe>() {
            override fun areItemsTheSame(oldItem: Recipe, newItem: Recipe) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: Recipe, newItem: Recipe) = oldItem == newItem
        }
    }

    override fun getItemViewType(position: Int): Int {
        return R.layout.item_view_recipe
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemViewRecipeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(
            binding = binding,
            onTapRecipeListener = onTapRecipeListener,
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem returns null for a position whose page is not loaded yet, and bind then leaves
        // the holder untouched.
        holder.bind(getItem(position))
    }

    class ViewHolder(
        private val binding: ItemViewRecipeBinding,
        private val onTapRecipeListener: (RecipeId) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(recipe: Recipe?) {
            recipe?.let {
                // The listener sits on the image view only and captures the recipe bound here, so
                // each rebind replaces it with one for the new id.
                binding.recipeImage.setOnClickListener {
                    onTapRecipeListener(recipe.id)
                }

                binding.recipeImage.load(recipe.thumbnailImageUrl) { defaultOptions() }
            }
        }
    }
}
