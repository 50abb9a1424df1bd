/*
 * Binds a masonry search-result card: a header, a three-column grid of image tiles in a nested
 * RecyclerView, and an optional "more" button. Each setItem call builds a fresh MasonryAdapter
 * over that card's item list, so the grid always shows the last bound card. Tile taps go to the
 * item listener with the whole card and the tile position. Taps on the more button go to the more
 * listener with the clicked view, the card and its More.
 */
package com.torvera.android.activities.search.viper.searchresult.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.search.R
import com.torvera.android.activities.search.databinding.SearchInsertMasonryBinding
import com.torvera.android.activities.search.databinding.ViewSearchInsertMasonryItemBinding
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract
import com.torvera.android.activities.search.viper.searchresult.util.setBackground
import com.torvera.android.activities.ui.glide.GlideApp
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class MasonryViewHolder(
    private val binding: SearchInsertMasonryBinding,
    private val itemClickListener: ((SearchResultContract.ParentInsertableCard, Int) -> Unit)?,
    private val moreClickListener: ((View, SearchResultContract.InsertableCard, SearchResultContract.More?) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Adapter bound to one Masonry for its whole life; the outer holder swaps in a new adapter
     * rather than updating this one.
     */
    class MasonryAdapter(
        private val item: SearchResultContract.Masonry,
        private val itemListener: ((SearchResultContract.ParentInsertableCard, Int) -> Unit)?
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        class ItemViewHolder(val binding: ViewSearchInsertMasonryItemBinding) : RecyclerView.ViewHolder(binding.root) {
            private var item: SearchResultContract.Masonry.MasonryItem? = null

            fun setItem(item: SearchResultContract.Masonry.MasonryItem?) {
                this.item = item
                updateView()
            }

            private fun updateView() {
                this.item?.let { item ->
                    if (item.label.isNullOrEmpty()) {
                        binding.label.visibility = View.GONE
                    } else {
                        binding.label.text = item.label
                        binding.label.visibility = View.VISIBLE
                    }

                    // Error and fallback both use blank_image, covering a failed load and a null
                    // imageUrl; the request is sized from the image view's layout params and given
                    // rounded corners of type TOP.
                    GlideApp.with(itemView.context)
                        .load(item.imageUrl)
                        .defaultOptions()
                        .error(R.drawable.blank_image)
                        .fallback(R.drawable.blank_image)
                        .override(binding.image.layoutParams)
                        .roundedCornersCrop(itemView.context, R.dimen.image_rounded_corner_small, RoundedCornersTransformation.CornerType.TOP)
                        .into(binding.image)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // The view type is itself a layout resource id, so it is inflated directly;
            // getItemViewType only returns the masonry item layout, and any other type throws.
            val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
            return when (viewType) {
                R.layout.view_search_insert_masonry_item -> ItemViewHolder(ViewSearchInsertMasonryItemBinding.bind(view))
                else -> throw IllegalStateException("Can not match type.")
            }
        }

        override fun getItemCount(): Int {
            return item.itemList.size
        }

        override fun getItemViewType(position: Int): Int {
            return R.layout.view_search_insert_masonry_item
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is ItemViewHolder -> {
                    holder.setItem(item.itemList[position])
                    // The listener is set again on each bind and captures this position, so a tap
                    // on the third tile reports the whole card and position 2.
                    holder.binding.content.setOnClickListener {
                        itemListener?.invoke(item, position)
                    }
                }
            }
        }
    }

    private val gridLayoutManager: GridLayoutManager

    init {
        // Three columns: a card with 7 tiles lays out as rows of 3, 3 and 1; nested scrolling is
        // turned off so the grid takes no part in nested scrolling with the outer list.
        gridLayoutManager = GridLayoutManager(binding.root.context, 3)
        binding.recyclerView.apply {
            layoutManager = gridLayoutManager
            isNestedScrollingEnabled = false
        }

        // The lambda reads item only when tapped, after setItem has run, and fires only if both
        // the card and its More are non-null; updateView replaces this listener whenever the
        // button is shown.
        binding.masonryMore.setOnClickListener { clickedView ->
            item?.let { item ->
                item.more?.let { more ->
                    moreClickListener?.invoke(clickedView, item, more)
                }
            }
        }
    }

    private var item: SearchResultContract.Masonry? = null

    fun setItem(item: SearchResultContract.Masonry?) {
        this.item = item
        updateView()
    }

    private fun updateView() {
        item?.let { item ->
            binding.recyclerView.adapter = MasonryAdapter(item, itemClickListener)
            binding.masonryMore.apply {
                // The button needs both a More and a non-empty label; otherwise it is hidden, so a
                // More with a blank label cannot be tapped.
                if (item.more != null && !item.more.label.isNullOrEmpty()) {
                    visibility = View.VISIBLE
                    binding.masonryMoreText.text = item.more.label
                    binding.masonryMore.setOnClickListener {
                        moreClickListener?.invoke(it, item, item.more)
                    }
                } else {
                    visibility = View.GONE
                }
            }
            binding.root.setBackground(item.relatedInformation.background)
            binding.header.setHeader(item, moreClickListener)
        }
    }

    companion object
}
