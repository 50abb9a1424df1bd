/*
 * Holds the dinner item's binding and two callbacks given by whoever creates it;
 * DinnerKeywordClickListener reads its search callback from this holder.
 */
package com.torvera.android.activities.campaign.viper.campaignhome.recyclerview

import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.campaign.databinding.ListItemCampaignHomeDinnerBinding

class DinnerViewHolder(
    val binding: ListItemCampaignHomeDinnerBinding,
    val recipeClickListener: (recipeId: Long) -> Unit,
    val searchQueryClickListener: (query: String) -> Unit
) : RecyclerView.ViewHolder(binding.rootView)
