/*
 * Handles a tap on a recipes keyword: it sends a Valentine2021 campaign tap log with the content
 * id, keyword query and position, then forwards the query to the RecipesViewHolder's search
 * callback.
 */
package com.torvera.android.activities.campaign.viper.campaignhome.recyclerview

import com.torvera.android.activities.puree.daifuku.logs.send
import android.view.View
import com.torvera.android.activities.campaign.viper.campaignhome.CampaignHomeContract
import com.torvera.android.activities.puree.daifuku.logs.category.Valentine2021CampaignLog

class RecipesKeywordClickListener(
    private val holder: RecipesViewHolder,
    private val keyword: CampaignHomeContract.Content.Recipes.Keyword,
    private val contentId: String
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Query and position come from the keyword given at construction, so each listener
        // instance serves exactly one keyword.
        send(
            Valentine2021CampaignLog.TapContents(
                contentId,
                null,
                null,
                keyword.query,
                keyword.position,
                null
            )
        )
        holder.searchQueryClickListener(keyword.query)
    }
}
