/*
 * Wraps the Spring2021 header item; the binding is not stored as a property, so the holder keeps
 * only its root view.
 */
package com.torvera.android.activities.campaign.viper.campaignhome.recyclerview

import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.campaign.databinding.ListItemCampaignHomeSpring2021HeaderBinding

class Spring2021HeaderViewHolder(
    binding: ListItemCampaignHomeSpring2021HeaderBinding
) : RecyclerView.ViewHolder(binding.rootView)
