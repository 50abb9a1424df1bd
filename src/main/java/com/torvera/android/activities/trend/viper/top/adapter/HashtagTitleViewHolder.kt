/*
 * Shows a section title with an optional leading badge and a caption. The text colour for both is
 * fixed once at construction, and setItem stores the Title and redraws it.
 */
package com.torvera.android.activities.trend.viper.top.adapter

import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.trend.R
import com.torvera.android.activities.trend.databinding.ItemHashtagTitleBinding
import com.torvera.android.activities.trend.viper.top.TrendContentsContract.TrendContents.Title

internal class HashtagTitleViewHolder(
    private val binding: ItemHashtagTitleBinding,
    @ColorRes textColorRes: Int = R.color.black
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // The colour is applied only here, so one holder keeps the same colour across all items it
        // is rebound to.
        binding.title.setTextColor(ContextCompat.getColor(itemView.context, textColorRes))
        binding.caption.setTextColor(ContextCompat.getColor(itemView.context, textColorRes))
    }

    private fun updateView() {
        // A null item keeps the previous text on screen.
        val item = item ?: return
        binding.title.text = item.text
        // badge is a drawable resource placed at the start of the title; 0 for the other sides
        // means no drawable there.
        binding.title.setCompoundDrawablesWithIntrinsicBounds(item.badge, 0, 0, 0)
        // A null or blank caption collapses the view, so it takes no space; the text is still
        // assigned below.
        binding.caption.visibility =
            if (item.caption?.isNotBlank() == true) View.VISIBLE else View.GONE
        binding.caption.text = item.caption
    }

    private var item: Title? = null
    fun setItem(item: Title?) {
        this.item = item
        updateView()
    }
}
