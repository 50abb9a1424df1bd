/*
 * Wraps the magazine header item; the binding is not kept as a property, so the holder keeps only
 * its root view.
 */
package com.torvera.android.activities.campaign.viper.campaignhome.recyclerview

import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.campaign.databinding.ListItemCampaignHomeMagazineHeaderBinding

class MagazineHeaderViewHolder(
    binding: ListItemCampaignHomeMagazineHeaderBinding
) : RecyclerView.ViewHolder(binding.rootView)
