/*
 * Shows popular typical recipes as a RecyclerView list in which every row uses the same layout,
 * and that layout's resource id also serves as the view type. onCreateViewHolder inflates the
 * layout and hands the adapter's click callback to the new holder. onBindViewHolder then passes
 * the item at that position to the holder, which fills the label, the ranking icon and a Glide
 * image with rounded top corners. A row click reports the holder's current item, so a click before
 * any bind is ignored. setItems only replaces the list that the count and the binding read from.
 */
package com.torvera.android.activities.viper.recipedetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.ListItemRecipeDetailPsPopularTypicalRecipeBinding
import com.torvera.android.activities.ui.glide.GlideApp
import com.torvera.android.activities.utils.SearchInsertItemUtils
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class RecipeDetailPsPopularTypicalRecipesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var onItemClickListener: ((View, RecipeDetailContract.Recipe.PsPopularTypicalRecipes.CarouselItem) -> Unit)? = null

    private var items: List<RecipeDetailContract.Recipe.PsPopularTypicalRecipes.CarouselItem> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(viewType, parent, false)
        return when (viewType) {
            R.layout.list_item_recipe_detail_ps_popular_typical_recipe -> ViewHolder(view).apply {
                // The callback is copied when the holder is created, so a later assignment on the
                // adapter reaches only holders created after it.
                this.onItemClickListener = this@RecipeDetailPsPopularTypicalRecipesAdapter.onItemClickListener
            }
            else -> error("invalid view type")
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Returns the layout resource itself so that onCreateViewHolder can inflate viewType directly;
     * any other value there raises an error.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.list_item_recipe_detail_ps_popular_typical_recipe
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolder -> {
                holder.setItem(items[position])
            }
        }
    }

    fun setItems(items: List<RecipeDetailContract.Recipe.PsPopularTypicalRecipes.CarouselItem>) {
        this.items = items
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var onItemClickListener: ((View, RecipeDetailContract.Recipe.PsPopularTypicalRecipes.CarouselItem) -> Unit)? = null

        private val binding: ListItemRecipeDetailPsPopularTypicalRecipeBinding =
            ListItemRecipeDetailPsPopularTypicalRecipeBinding.bind(view)

        private var item: RecipeDetailContract.Recipe.PsPopularTypicalRecipes.CarouselItem? = null

        val imageSize: Int

        init {
            // The image is loaded as a square of this pixel size, read from resources once per
            // holder.
            imageSize = itemView.resources.getDimensionPixelSize(R.dimen.recipe_detail_ps_popular_recipe_image_size)
            binding.item.setOnClickListener { view ->
                val item = item ?: return@setOnClickListener
                onItemClickListener?.invoke(view, item)
            }
        }

        /**
         * Does nothing while no item is set, so passing null to setItem leaves the previous label
         * and image in place.
         */
        private fun onItemChanged() {
            val item = item ?: return
            binding.label.text = item.label
            SearchInsertItemUtils.setRankingIcon(binding.rankingIcon, item.ranking)
            GlideApp.with(itemView.context)
                .load(item.imageUrl)
                .defaultOptions()
                .override(imageSize, imageSize)
                .roundedCornersCrop(itemView.context, R.dimen.image_rounded_corner_small, RoundedCornersTransformation.CornerType.TOP)
                .into(binding.image)
        }

        fun setItem(item: RecipeDetailContract.Recipe.PsPopularTypicalRecipes.CarouselItem?) {
            this.item = item
            onItemChanged()
        }
    }
}
