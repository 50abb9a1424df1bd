/*
 * Renders a card holding several titled groups of related keywords, building every group and
 * keyword view by hand rather than through an adapter. Each setItem rebuilds the whole tree: one
 * inflated list view per ItemList, each with a header and one keyword view per RelatedKeyword. A
 * keyword tap reports the clicked view, the current card and that keyword to the listener.
 */
package com.torvera.android.activities.search.viper.searchresult.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.search.R
import com.torvera.android.activities.search.databinding.SearchInsertMultipleRelatedKeywordItemBinding
import com.torvera.android.activities.search.databinding.SearchInsertMultipleRelatedKeywordListBinding
import com.torvera.android.activities.search.databinding.SearchInsertMultipleRelatedKeywordListContainerBinding
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract
import com.torvera.android.activities.search.viper.searchresult.util.setBackground

class MultipleRelatedKeywordViewHolder(
    private val binding: SearchInsertMultipleRelatedKeywordListContainerBinding,
    private val itemClickListener: ((View, SearchResultContract.InsertableCard, SearchResultContract.MultipleRelatedKeywordList.ItemList.RelatedKeyword) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {
    private var item: SearchResultContract.MultipleRelatedKeywordList? = null
    /**
     * One WRAP_CONTENT params object is assigned to every keyword text view this holder creates.
     */
    private val wordTextViewLayoutParam = LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
    private val layoutInflater = LayoutInflater.from(binding.root.context)

    fun setItem(item: SearchResultContract.MultipleRelatedKeywordList?) {
        this.item = item
        updateView()
    }

    private fun updateView() {
        item?.let { item ->
            binding.root.setBackground(item.relatedInformation.background)
            // Clears the views from the previous bind, since the holder is recycled; without this,
            // groups would pile up with each bind.
            binding.container.removeAllViews()
            item.itemList.forEach { itemList ->
                binding.container.addView(
                    createItemList(itemList)
                )
            }
        }
    }

    private fun createItemList(relatedKeywordList: SearchResultContract.MultipleRelatedKeywordList.ItemList): View {
        // Inflated without a parent, so it is attached only by the caller's addView.
        val itemBinding = SearchInsertMultipleRelatedKeywordListBinding.inflate(layoutInflater, null, false)
        itemBinding.header.apply {
            setTitle(relatedKeywordList.label, relatedKeywordList.icon)
        }

        relatedKeywordList.relatedKeywordList.forEach { keyword ->
            itemBinding.keywordContainer.addView(createRelatedKeyword(keyword))
        }
        return itemBinding.root
    }

    private fun createRelatedKeyword(keyword: SearchResultContract.MultipleRelatedKeywordList.ItemList.RelatedKeyword): View {
        val textView = SearchInsertMultipleRelatedKeywordItemBinding.inflate(layoutInflater, null, false)
        textView.apply {
            viewRelatedWordText.text = keyword.label
            viewRelatedWordText.layoutParams = wordTextViewLayoutParam
            // The activated state follows isActive, so an active keyword is marked through its
            // view state.
            viewRelatedWordText.isActivated = keyword.isActive
            viewRelatedWordText.background = itemView.context.getDrawable(R.drawable.premium_filter_selector_background)
            viewRelatedWordText.setTextColor(
                ContextCompat.getColor(itemView.context, R.color.premium_filter_text_color)
            )
            // The listener captures the card read here; it is skipped only when no card is set,
            // which cannot happen when this is called from updateView.
            item?.let { item ->
                viewRelatedWordText.setOnClickListener {
                    itemClickListener?.invoke(it, item, keyword)
                }
            }
        }
        return textView.root
    }
}
