/*
 * Holds one tsukurepo2 card's binding and the click callback that Tsukurepo2sAdapter calls with
 * the item's id, which may be null.
 */
package com.torvera.android.activities.campaign.viper.campaignhome.recyclerview.tsukurepo2s

import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.campaign.databinding.ListItemCampaignHomeTsukurepo2sItemBinding

class Tsukurepo2ItemViewHolder(
    val binding: ListItemCampaignHomeTsukurepo2sItemBinding,
    val tsukurepo2ClickListener: (Long?) -> Unit
) : RecyclerView.ViewHolder(binding.root)
