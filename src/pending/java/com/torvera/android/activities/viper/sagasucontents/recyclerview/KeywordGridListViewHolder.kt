/*
 * Hosts a nested RecyclerView that shows a keyword grid in three columns. The holder gives the
 * inner list its GridLayoutManager once, at creation. The inner adapter, built from a
 * KeywordGridList, inflates one layout per cell, sets the keyword text, loads the image with Glide
 * and rounds one corner of the cells at the grid's corners. It passes cell clicks to its own
 * callback.
 */
package com.torvera.android.activities.viper.sagasucontents.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.ui.glide.GlideApp
import com.torvera.android.activities.viper.sagasucontents.SagasuContentsContract.SagasuContents
import r1.b.b.a.c

class KeywordGridListViewHolder(
    val view: View,
    val itemClickListener: ((SagasuContents.LinkableContents) -> Unit)?
) : RecyclerView.ViewHolder(view) {
    var item: SagasuContents.KeywordGridList? = null
    /**
     * The span count of 3 is read again in onBindViewHolder to find corner cells, so changing it
     * here changes which cells get rounded.
     */
    val gridLayoutManager = GridLayoutManager(view.context, 3)

    init {
        itemView.findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = gridLayoutManager
        }
    }

    /**
     * An inner class, so binding can read the outer holder's gridLayoutManager. Its callback takes
     * a KeywordGridItem and is separate from the holder's own itemClickListener.
     */
    inner class KeywordGridListAdapter(
        val item: SagasuContents.KeywordGridList,
        val itemClickListener: ((SagasuContents.KeywordGridList.KeywordGridItem) -> Unit)?
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // The view type is also the layout resource id, so it goes straight to inflate; any
            // other type throws.
            val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
            return when (viewType) {
                R.layout.list_item_home_keyword_grid_list_item -> ItemViewHolder(view)
                else -> throw IllegalStateException("Can not match type.")
            }
        }

        override fun getItemCount(): Int {
            return item.itemList.size
        }

        /**
         * Every cell uses the same layout, so this value is always the one onCreateViewHolder
         * accepts.
         */
        override fun getItemViewType(position: Int): Int {
            return R.layout.list_item_home_keyword_grid_list_item
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is ItemViewHolder) {
                val item = item.itemList[position]
                val spanCount = gridLayoutManager.spanCount
                // The checks run in order and each cell gets at most one corner. With 3 spans and
                // 6 items, cell 0 is TOP_LEFT, 2 TOP_RIGHT, 5 BOTTOM_RIGHT and 3 BOTTOM_LEFT. With
                // 3 items, cell 0 takes TOP_LEFT before BOTTOM_LEFT, and cell 2 takes TOP_RIGHT
                // before BOTTOM_RIGHT.
                val corner =
                    if (position == 0) {
                        c.a.TOP_LEFT
                    } else if (position == spanCount - 1) {
                        c.a.TOP_RIGHT
                    } else if (position == itemCount - 1) {
                        c.a.BOTTOM_RIGHT
                    } else if (position == itemCount - spanCount) {
                        c.a.BOTTOM_LEFT
                    } else {
                        null
                    }

                holder.item = item

                holder.itemView.findViewById<TextView>(R.id.text).text = item.keyword
                GlideApp.with(holder.itemView.context)
                    .load(item.imageUrl)
                    .defaultOptions()
                    .error(R.drawable.blank_image)
                    .fallback(R.drawable.blank_image)
                    .apply {
                        // Only a cell picked above gets roundedCornersCrop, using the
                        // home_recipe_corner_radius dimension; other cells load without it.
                        if (corner != null) {
                            roundedCornersCrop(holder.itemView.context, R.dimen.home_recipe_corner_radius, corner)
                        }
                    }
                    .into(holder.itemView.findViewById<ImageView>(R.id.image))

                // A new listener replaces the old one on every bind. It looks up the item by the
                // position captured at bind time, not by the holder's current position.
                holder.itemView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        itemClickListener?.invoke(this@KeywordGridListAdapter.item.itemList[position])
                    }
                })
            }
        }

        /**
         * Stores the bound grid item on the cell holder, while the click listener reads from the
         * adapter's list.
         */
        inner class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            var item: SagasuContents.KeywordGridList.KeywordGridItem? = null
        }
    }
}
