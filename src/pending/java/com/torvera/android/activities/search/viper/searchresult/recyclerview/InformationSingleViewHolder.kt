/*
 * Shows an inserted information card in search results. The card has a header, a background, a
 * lead line with an icon, two captions and a rounded thumbnail. setItem stores the card and
 * redraws every part from it. A tap on the row sends the clicked view and the stored card to the
 * item listener, and the header gets the more listener for its own action.
 */
package com.torvera.android.activities.search.viper.searchresult.recyclerview

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.infra.view.setTextOrVisibilityGone
import com.torvera.android.activities.search.R
import com.torvera.android.activities.search.databinding.SearchInsertInformationSingleBinding
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract
import com.torvera.android.activities.search.viper.searchresult.util.setBackground
import com.torvera.android.activities.search.viper.searchresult.util.setIcon
import com.torvera.android.activities.ui.glide.GlideApp

class InformationSingleViewHolder(
    private val binding: SearchInsertInformationSingleBinding,
    private val itemClickListener: ((View, SearchResultContract.InsertableCard) -> Unit)?,
    private val moreClickListener: ((View, SearchResultContract.InsertableCard, SearchResultContract.More) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // The handler reads item when the tap happens, so it always uses the latest card. With no
        // item set yet, or no listener, taps are ignored.
        itemView.rootView.setOnClickListener {
            item?.let { item -> itemClickListener?.invoke(it, item) }
        }
    }

    private var item: SearchResultContract.InformationSingle? = null

    private fun updateView() {
        // A null item skips the whole redraw, so the row keeps its previous content.
        item?.let { item ->
            binding.root.setBackground(item.relatedInformation.background)
            binding.header.setHeader(item, moreClickListener)
            binding.leadText.apply {
                // The icon is set before the text, so both are applied whether or not the lead is
                // empty.
                setIcon(item.icon)
                setTextOrVisibilityGone(item.lead)
            }
            binding.caption.setTextOrVisibilityGone(item.caption)
            binding.extraCaption.setTextOrVisibilityGone(item.extraCaption)
            // In Glide, error covers a failed load and fallback covers a null URL, so both cases
            // end on the blank image.
            GlideApp.with(itemView.context)
                .load(item.imageUrl)
                .defaultOptions()
                .error(R.drawable.blank_image)
                .fallback(R.drawable.blank_image)
                .override(binding.thumbImage.layoutParams)
                .roundedCornersCrop(itemView.context)
                .into(binding.thumbImage)
        }
    }

    fun setItem(item: SearchResultContract.InformationSingle?) {
        this.item = item
        updateView()
    }
}
