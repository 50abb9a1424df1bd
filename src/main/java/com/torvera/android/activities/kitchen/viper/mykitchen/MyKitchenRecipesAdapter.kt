/*
 * Shows paged recipes as thumbnail images. A tap on an image reports that recipe's id to the
 * listener given to the constructor. PagedListAdapter supplies the items and uses DIFF_CALLBACK to
 * decide which rows changed when a new page list arrives. Each bind resets the tap target and
 * starts an async image load through the shared Coil loader.
 */
package com.torvera.android.activities.kitchen.viper.mykitchen

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.torvera.android.activities.kitchen.R
import com.torvera.android.activities.kitchen.databinding.ItemViewRecipeBinding
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.ui.components.coil.defaultOptions

class MyKitchenRecipesAdapter(
    private val onTapRecipeListener: (RecipeId) -> Unit
) : PagedListAdapter<MyKitchenContract.RecipeContent.Recipe, MyKitchenRecipesAdapter.ViewHolder>(DIFF_CALLBACK) {

    override fun getItemViewType(position: Int): Int {
        return R.layout.item_view_recipe
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemViewRecipeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, onTapRecipeListener = onTapRecipeListener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem returns null for a placeholder whose page has not loaded yet, and bind has to
        // allow for that.
        holder.bind(getItem(position))
    }

    class ViewHolder(
        private val binding: ItemViewRecipeBinding,
        private val onTapRecipeListener: (RecipeId) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(recipe: MyKitchenContract.RecipeContent.Recipe?) {
            // A placeholder gets nothing bound: no listener and no image request.
            recipe ?: return
            binding.recipeImage.run {
                // The listener is replaced on every bind, so a reused holder reports the id of the
                // recipe it now shows.
                setOnClickListener {
                    onTapRecipeListener(recipe.id)
                }
                // Uses Coil's app-wide loader for this context and sends the result straight into
                // this ImageView.
                val imageLoader = Coil.imageLoader(context)
                val request = ImageRequest.Builder(context)
                    .data(recipe.thumbnailImageUrl)
                    .target(this)
                    .apply { defaultOptions() }
                    .build()
                imageLoader.enqueue(request)
            }
        }
    }

    companion object {
        /**
         * Two recipes with the same id count as the same row. If they also differ by ==, the row
         * is rebound instead of moved. For example, the same id with a new thumbnail URL triggers
         * a rebind.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<MyKitchenContract.RecipeContent.Recipe>() {

            override fun areContentsTheSame(oldItem: MyKitchenContract.RecipeContent.Recipe, newItem: MyKitchenContract.RecipeContent.Recipe): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: MyKitchenContract.RecipeContent.Recipe, newItem: MyKitchenContract.RecipeContent.Recipe): Boolean {
                return oldItem.id == newItem.id
            }
        }
    }
}
