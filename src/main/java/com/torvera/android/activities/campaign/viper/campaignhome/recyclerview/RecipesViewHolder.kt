/*
 * Binds a recipes item and carries two callbacks: the search-query callback used by
 * RecipesKeywordClickListener, and a callback that takes a Long recipe id.
 */
package com.torvera.android.activities.campaign.viper.campaignhome.recyclerview

import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.campaign.databinding.ListItemCampaignHomeRecipesBinding

class RecipesViewHolder(
    val binding: ListItemCampaignHomeRecipesBinding,
    val searchQueryClickListener: (query: String) -> Unit,
    val recipeClickListener: (recipeId: Long) -> Unit
) : RecyclerView.ViewHolder(binding.rootView)
