/*
 * Shows top categories as rows, each with a title and a Coil-loaded thumbnail. The click listener
 * is copied into each holder when the holder is created, so it must be set before rows are
 * created. Changing it later does not reach existing holders. Binding stores the category in the
 * holder, and that stored category both fills the views and is the item passed to clicks.
 */
package com.torvera.android.activities.viper.category

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.ListItemTopCategoryBinding
import com.torvera.android.activities.ui.components.coil.defaultOptions
import com.torvera.android.activities.ui.components.coil.`override`

class TopCategoriesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var categories: List<CategoryContract.Categories.TopCategory> = emptyList()
    var onItemClickListener: ((View, CategoryContract.Categories.TopCategory) -> Unit)? = null

    override fun getItemCount(): Int = categories.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder creates only this ViewHolder, so this check just narrows the type.
        if (holder is ViewHolder) {
            holder.setCategory(categories[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view type is the layout resource id from getItemViewType, so it can be inflated
        // directly.
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        val holder = ViewHolder(view)
        holder.setOnItemClickListener(onItemClickListener)
        return holder
    }

    /**
     * Every row uses the same layout, and returning its id lets onCreateViewHolder inflate by view
     * type.
     */
    override fun getItemViewType(position: Int): Int = R.layout.list_item_top_category

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding: ListItemTopCategoryBinding = ListItemTopCategoryBinding.bind(view)
        private var category: CategoryContract.Categories.TopCategory? = null

        private var onItemClickListener: ((View, CategoryContract.Categories.TopCategory) -> Unit)? = null

        init {
            itemView.setOnClickListener {
                // Copying to a local lets the null check smart-cast the mutable property. A click
                // before any category is bound is ignored.
                val category = category
                if (category != null) {
                    onItemClickListener?.invoke(it, category)
                }
            }
        }

        fun setCategory(category: CategoryContract.Categories.TopCategory?) {
            this.category = category
            onCategoryChanged()
        }

        fun setOnItemClickListener(onItemClickListener: ((View, CategoryContract.Categories.TopCategory) -> Unit)?) {
            this.onItemClickListener = onItemClickListener
        }

        fun onCategoryChanged() {
            val category = category
            // A null category leaves the previous title and image in place, so a recycled row
            // keeps its old content.
            if (category != null) {
                binding.categoryTitleText.text = category.title
                val imageView = binding.categoryIconImage
                imageView.load(category.thumbnailUrl) {
                    defaultOptions()
                    override(imageView)
                }
            }
        }
    }
}
