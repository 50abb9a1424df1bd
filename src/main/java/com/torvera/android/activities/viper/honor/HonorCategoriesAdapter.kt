/*
 * Shows honor categories in a RecyclerView, with one header row at position 0 ahead of them.
 * Layout resource ids double as view types, so onCreateViewHolder inflates the type it receives
 * and picks the holder from it. Each holder gets a copy of the adapter's click callbacks when it
 * is created. Setting a holder's category binds its title, count and thumbnail.
 */
package com.torvera.android.activities.viper.honor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.ListItemHonorCategoryBinding
import com.torvera.android.activities.ui.glide.GlideApp

class HonorCategoriesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var categories: List<HonorContract.Honor.Category> = emptyList()
    var onHonorAllRecipeCategoryClickListener: ((View) -> Unit)? = null
    var onItemClickListener: ((View, HonorContract.Honor.Category) -> Unit)? = null

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) R.layout.list_item_honor_category_header else R.layout.list_item_honor_category
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return when (viewType) {
            R.layout.list_item_honor_category_header -> HeaderViewHolder(view).apply {
                // The callback is copied when the holder is created, so assigning a new adapter
                // listener later does not reach holders that already exist.
                onHonorAllRecipeCategoryClickListener = this@HonorCategoriesAdapter.onHonorAllRecipeCategoryClickListener
            }
            R.layout.list_item_honor_category -> ViewHolder(view).apply {
                onItemClickListener = this@HonorCategoriesAdapter.onItemClickListener
            }
            else -> error("invalid view type")
        }
    }

    /**
     * An empty list yields no rows at all, not a lone header; three categories give four rows.
     */
    override fun getItemCount(): Int =
        if (categories.isEmpty()) {
            0
        } else {
            categories.size + 1 // header
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            // The header takes position 0, so position 1 maps to categories[0]; header holders are
            // left unbound.
            holder.category = categories[position - 1]
        }
    }

    class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        init {
            itemView.setOnClickListener { v ->
                onHonorAllRecipeCategoryClickListener?.invoke(v)
            }
        }

        var onHonorAllRecipeCategoryClickListener: ((View) -> Unit)? = null
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var category: HonorContract.Honor.Category? = null
            set(value) {
                field = value
                // Binding happens in this setter, so assigning a category is all onBindViewHolder
                // needs to do.
                onCategoryChanged()
            }

        var onItemClickListener: ((View, HonorContract.Honor.Category) -> Unit)? = null

        private val binding = ListItemHonorCategoryBinding.bind(view)

        init {
            itemView.setOnClickListener { v ->
                category?.let { category -> onItemClickListener?.invoke(v, category) }
            }
        }

        private fun onCategoryChanged() {
            category?.let { category ->
                binding.categoryTitleText.setText(category.title)
                binding.honorRecipeCountText.setText(category.recipeCount.toString())

                // The image is sized to the icon view's layout params and cropped with rounded
                // corners.
                GlideApp.with(itemView.context)
                    .load(category.thumbnailUrl)
                    .defaultOptions()
                    .override(binding.categoryIconImage.layoutParams)
                    .roundedCornersCrop(itemView.context)
                    .into(binding.categoryIconImage)
            }
        }
    }
}
