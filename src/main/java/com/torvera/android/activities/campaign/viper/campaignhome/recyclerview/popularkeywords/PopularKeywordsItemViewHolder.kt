/*
 * Holds one popular keyword cell's binding and the query callback the adapter calls on tap.
 * EdgeType names the single image corner that the adapter rounds.
 */
package com.torvera.android.activities.campaign.viper.campaignhome.recyclerview.popularkeywords

import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.campaign.databinding.ListItemPopularKeywordItemBinding

class PopularKeywordsItemViewHolder(
    val binding: ListItemPopularKeywordItemBinding,
    val searchQueryClickListener: (String) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    enum class EdgeType {
        TOP_LEFT,
        TOP_RIGHT,
        BOTTOM_LEFT,
        BOTTOM_RIGHT
    }
}
