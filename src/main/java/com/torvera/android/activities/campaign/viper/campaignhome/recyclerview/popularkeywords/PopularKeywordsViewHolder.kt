/*
 * Wraps the popular keywords section. When built, it gives its inner RecyclerView a
 * GridLayoutManager with spanCount columns. Any adapter that rounds grid corners must be given
 * this same count.
 */
package com.torvera.android.activities.campaign.viper.campaignhome.recyclerview.popularkeywords

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.campaign.databinding.ListItemCampaignHomePopularKeywordsBinding

class PopularKeywordsViewHolder(
    val binding: ListItemCampaignHomePopularKeywordsBinding,
    val searchQueryClickListener: (String) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    val spanCount = 3

    init {
        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(binding.root.context, spanCount)
        }
    }
}
