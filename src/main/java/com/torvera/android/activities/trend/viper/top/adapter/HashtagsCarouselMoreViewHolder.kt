/*
 * Shows the trailing "more" tile of a hashtag carousel. The click handler is attached once in init
 * and reads item when the click happens, so setItem only has to swap the field, and clicks before
 * any bind or after binding null do nothing.
 */
package com.torvera.android.activities.trend.viper.top.adapter

import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.trend.databinding.ItemHashtagsCarouselMoreBinding
import com.torvera.android.activities.trend.viper.top.TrendContentsContract.TrendContents

internal class HashtagsCarouselMoreViewHolder(
    binding: ItemHashtagsCarouselMoreBinding,
    private val moreClickListener: (TrendContents.More) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    private var item: TrendContents.More? = null

    fun setItem(item: TrendContents.More?) {
        this.item = item
    }

    init {
        binding.root.setOnClickListener {
            item?.let { moreClickListener.invoke(it) }
        }
    }
}
