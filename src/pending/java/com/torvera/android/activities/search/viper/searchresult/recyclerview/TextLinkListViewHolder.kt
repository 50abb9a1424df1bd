/*
 * Shows a text-link list card in search results as a nested vertical list with dividers. setItem
 * stores the card, and updateView installs a fresh TextLinkListAdapter over its itemList, then
 * sets the background and header. Each row shows an optional lead text and an optional thumbnail
 * loaded with Glide. Tapping a row passes the whole card and the row position to
 * itemClickListener.
 */
package com.torvera.android.activities.search.viper.searchresult.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.search.R
import com.torvera.android.activities.search.databinding.SearchInsertTextLinkListBinding
import com.torvera.android.activities.search.databinding.ViewTextLinkListItemBinding
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract
import com.torvera.android.activities.search.viper.searchresult.util.setBackground
import com.torvera.android.activities.ui.glide.GlideApp
import com.torvera.android.activities.ui.recyclerview.RecipeListDividerItemDecoration
import timber.log.Timber

class TextLinkListViewHolder(
    private val binding: SearchInsertTextLinkListBinding,
    private val itemClickListener: ((SearchResultContract.ParentInsertableCard, Int) -> Unit)?,
    private val moreClickListener: ((View, SearchResultContract.InsertableCard, SearchResultContract.More) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Card last passed to setItem; it is null until the first bind, and while it is null
     * updateView does nothing.
     */
    private var item: SearchResultContract.TextLinkList? = null

    private val linearLayoutManager = LinearLayoutManager(binding.root.context).apply {
        orientation = RecyclerView.VERTICAL
    }

    /**
     * The layout manager and divider are attached once per holder rather than on every bind, so
     * decorations don't pile up when the holder is recycled.
     */
    init {
        binding.recyclerView.apply {
            layoutManager = linearLayoutManager
            addItemDecoration(RecipeListDividerItemDecoration(context))
        }
    }

    private fun updateView() {
        item?.let {
            // A new adapter on every bind replaces the rows of the previous card outright instead
            // of updating them.
            binding.recyclerView.adapter = TextLinkListAdapter(it, itemClickListener)
            binding.root.setBackground(it.relatedInformation.background)
            binding.header.setHeader(it, moreClickListener)
        }
    }

    fun setItem(item: SearchResultContract.TextLinkList) {
        this.item = item
        updateView()
    }

    class TextLinkListAdapter(
        private val item: SearchResultContract.TextLinkList,
        private val itemListener: ((SearchResultContract.ParentInsertableCard, Int) -> Unit)?
    ) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Only ItemViewHolder is bound, and the element at this position must be a TextLink or the
         * cast throws. The listener gets the parent card and the position captured at bind time;
         * for example, a tap on the second row sends index 1.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is ItemViewHolder -> {
                    holder.setItem(item.itemList[position] as SearchResultContract.TextLinkList.TextLink)
                    holder.itemView.rootView.setOnClickListener {
                        itemListener?.invoke(item, position)
                    }
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // The view type is a layout resource id, so it is inflated directly and then matched
            // to its holder.
            val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
            return when (viewType) {
                R.layout.view_text_link_list_item ->
                    ItemViewHolder(
                        ViewTextLinkListItemBinding.bind(view)
                    )
                else -> error("Can not match type.".toString())
            }
        }

        /**
         * Every row uses the same layout, so onCreateViewHolder always takes its first branch.
         */
        override fun getItemViewType(position: Int): Int =
            R.layout.view_text_link_list_item

        override fun getItemCount(): Int = this.item.itemList.size

        class ItemViewHolder(private val binding: ViewTextLinkListItemBinding) :
            RecyclerView.ViewHolder(binding.root) {
            private var item: SearchResultContract.TextLinkList.TextLink? = null

            private fun updateView() {
                item?.let { item ->
                    if (item.label.isNullOrEmpty()) {
                        binding.leadText.visibility = View.GONE
                    } else {
                        binding.leadText.text = item.label
                        binding.leadText.visibility = View.VISIBLE
                    }
                    item.thumbnailUrl.let { imageUrl ->
                        if (imageUrl == null) {
                            Timber.d("imageUrl is null.")
                            binding.thumb.visibility = View.GONE
                        } else {
                            binding.thumb.visibility = View.VISIBLE
                            GlideApp.with(itemView.context)
                                .load(imageUrl)
                                .defaultOptions()
                                .override(binding.thumb.layoutParams)
                                .roundedCornersCrop(itemView.context)
                                .into(binding.thumb)
                        }
                    }
                }
            }

            fun setItem(item: SearchResultContract.TextLinkList.TextLink) {
                this.item = item
                updateView()
            }
        }
    }
}
