/*
 * Holds one indicator dot and sets its image view's selected state from the flag, which drives any
 * state-based drawable.
 */
package com.torvera.android.activities.trend.viper.top.adapter

import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.trend.databinding.ItemIndicatorBinding

internal class IndicatorCarouselViewHolder(
    private val binding: ItemIndicatorBinding
) : RecyclerView.ViewHolder(binding.root) {

    private var isSelected: Boolean = false

    fun setSelected(isSelected: Boolean) {
        this.isSelected = isSelected
        updateView()
    }

    private fun updateView() {
        binding.image.isSelected = isSelected
    }
}
