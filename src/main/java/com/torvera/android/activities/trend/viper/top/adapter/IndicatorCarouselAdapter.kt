/*
 * Supplies the indicator dots for an article carousel, one dot per article, and marks only the dot
 * at selectedPosition. setItem only stores the data and does not notify, so the caller has to
 * trigger a refresh after changing it.
 */
package com.torvera.android.activities.trend.viper.top.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.trend.R
import com.torvera.android.activities.trend.databinding.ItemIndicatorBinding
import com.torvera.android.activities.trend.viper.top.TrendContentsContract.TrendContents

internal class IndicatorCarouselAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var item: TrendContents.Articles? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // With no data the item count is zero, so this is reached only in odd cases and then does
        // nothing.
        val curItem = item ?: return
        when (holder) {
            is IndicatorCarouselViewHolder -> {
                // Example: four articles with selectedPosition 2 mark only the third dot; all
                // others are unselected.
                holder.setSelected(curItem.selectedPosition == position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Only one view type exists, so any other value fails right away.
            R.layout.item_indicator -> {
                val binding = ItemIndicatorBinding.inflate(inflater, parent, false)
                IndicatorCarouselViewHolder(binding)
            }
            else -> error("Can not match type.")
        }
    }

    /**
     * A null item, or a null articles list, gives zero dots.
     */
    override fun getItemCount() = item?.articles?.size ?: 0

    override fun getItemViewType(position: Int): Int {
        return R.layout.item_indicator
    }

    fun setItem(item: TrendContents.Articles?) {
        this.item = item
    }
}
