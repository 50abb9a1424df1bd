/*
 * Binds an image banner item and carries the callback that ImageBannerClickListener calls with the
 * banner's link URL.
 */
package com.torvera.android.activities.campaign.viper.campaignhome.recyclerview

import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.campaign.databinding.ListItemCampaignHomeImageBannerBinding

class ImageBannerViewHolder(
    val binding: ListItemCampaignHomeImageBannerBinding,
    val linkClickListener: (linkUrl: String) -> Unit
) : RecyclerView.ViewHolder(binding.rootView)
