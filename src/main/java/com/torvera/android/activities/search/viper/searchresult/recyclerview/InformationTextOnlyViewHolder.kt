/*
 * Renders a text-only information card in the search results. setItem stores the card, then
 * updateView sets the background, header, lead text, caption, optional extra caption and lead icon
 * from it. The more link is handled by the header view, which receives the more listener. Row
 * clicks go through a handler registered once, which looks up the stored card when tapped.
 */
package com.torvera.android.activities.search.viper.searchresult.recyclerview

import android.view.View

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.torvera.android.activities.search.databinding.SearchInsertInformationTextOnlyBinding
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract
import com.torvera.android.activities.search.viper.searchresult.util.removeIcon
import com.torvera.android.activities.search.viper.searchresult.util.setBackground
import com.torvera.android.activities.search.viper.searchresult.util.setIcon

class InformationTextOnlyViewHolder(
    private val binding: SearchInsertInformationTextOnlyBinding,
    private val itemClickListener: ((View, SearchResultContract.InsertableCard) -> Unit)?,
    private val moreClickListener: ((View, SearchResultContract.InsertableCard, SearchResultContract.More) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // The card is read at tap time, so clicks report the card most recently set. A tap before
        // any card is set, or after setItem(null), does nothing.
        itemView.rootView.setOnClickListener { view ->
            item?.let { itemClickListener?.invoke(view, it) }
        }
    }

    private var item: SearchResultContract.InformationTextOnly? = null

    private fun updateView() {
        item?.let { item ->
            binding.root.setBackground(item.relatedInformation.background)
            binding.header.setHeader(item, moreClickListener)
            binding.leadText.text = item.lead
            binding.subText.text = item.caption
            val extraCaption = item.extraCaption
            // Null and empty extra captions both hide the caption view, so a recycled row never
            // keeps a caption from an earlier card.
            if (!extraCaption.isNullOrEmpty()) {
                binding.captionText.isVisible = true
                binding.captionText.text = item.extraCaption
            } else {
                binding.captionText.isGone = true
            }
            // The icon is chosen on every bind, so a card without one goes through removeIcon
            // instead of inheriting the previous card's setIcon call.
            item.relatedInformation.icon.let { icon ->
                when (icon) {
                    null -> binding.leadText.removeIcon()
                    else -> binding.leadText.setIcon(icon)
                }
            }
        }
    }

    fun setItem(item: SearchResultContract.InformationTextOnly?) {
        this.item = item
        updateView()
    }
}
