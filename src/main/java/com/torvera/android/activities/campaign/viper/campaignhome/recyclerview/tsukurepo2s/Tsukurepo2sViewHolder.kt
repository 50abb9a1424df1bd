/*
 * Wraps the tsukurepo2s section binding. It keeps a click callback of type (Long?) -> Unit, the
 * same shape that Tsukurepo2sAdapter takes.
 */
package com.torvera.android.activities.campaign.viper.campaignhome.recyclerview.tsukurepo2s

import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.campaign.databinding.ListItemCampaignHomeTsukurepo2sBinding

class Tsukurepo2sViewHolder(
    val binding: ListItemCampaignHomeTsukurepo2sBinding,
    val tsukurepo2ClickListener: (Long?) -> Unit
) : RecyclerView.ViewHolder(binding.root)
