/*
 * Binds top categories to RecyclerView rows, each with a title and a thumbnail loaded through
 * Glide, and reports a tap with the tapped view and its category. Each holder gets the adapter's
 * click listener when it is created. It also keeps the category last bound to it, so a tap on a
 * recycled row reports the current item.
 */
package com.torvera.android.activities.viper.category

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.ui.glide.GlideApp
import com.torvera.android.activities.viper.category.CategoryContract.Categories.TopCategory
import com.google.android.material.imageview.ShapeableImageView

class TopCategoriesAdatper : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var onItemClickListener: ((View, TopCategory) -> Unit)? = null

    /**
     * Assigning a new list does not by itself notify the RecyclerView.
     */
    var categories: List<TopCategory> = emptyList()

    /**
     * Every row returns its layout id as the view type, and onCreateViewHolder inflates that id
     * directly.
     */
    override fun getItemViewType(position: Int): Int = R.layout.list_item_top_category

    override fun getItemCount(): Int = categories.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            holder.category = categories[position]
            holder.category?.let {
                holder.itemView.findViewById<TextView>(R.id.category_title_text).text = it.title
                GlideApp.with(holder.itemView)
                    .load(it.thumbnailUrl)
                    .defaultOptions()
                    .into(holder.itemView.findViewById<ShapeableImageView>(R.id.category_icon_image))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return ViewHolder(itemView).apply {
            // The listener is copied once per holder, so setting onItemClickListener later reaches
            // only holders created after that.
            this.onItemClickListener = this@TopCategoriesAdatper.onItemClickListener
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var onItemClickListener: ((View, TopCategory) -> Unit)? = null

        var category: TopCategory? = null

        init {
            itemView.setOnClickListener {
                // A tap before any bind is ignored because category is still null.
                category?.let { category ->
                    onItemClickListener?.invoke(it, category)
                }
            }
        }
    }
}
