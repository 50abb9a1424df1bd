/*
 * Holds the list header and shows the already formatted hit count text it is given, with no
 * formatting of its own.
 */
package com.torvera.android.activities.hashtagdetails.viper.tsukurepos.adapter

import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.hashtagdetails.databinding.ItemHashtagDetailsTsukurepoHeaderBinding

class HashtagDetailsTsukurepoHeaderViewHolder(
    private val binding: ItemHashtagDetailsTsukurepoHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(displayHitsCount: String) {
        binding.countLabel.text = displayHitsCount
    }
}
