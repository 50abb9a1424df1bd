/*
 * Wraps the Valentine2021 header item; the binding is not stored as a property, so the holder
 * keeps only its root view.
 */
package com.torvera.android.activities.campaign.viper.campaignhome.recyclerview

import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.campaign.databinding.ListItemCampaignHomeValentine2021HeaderBinding

class Valentine2021HeaderViewHolder(
    binding: ListItemCampaignHomeValentine2021HeaderBinding
) : RecyclerView.ViewHolder(binding.rootView)
