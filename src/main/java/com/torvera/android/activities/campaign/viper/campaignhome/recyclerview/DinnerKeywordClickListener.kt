/*
 * Handles a tap on a dinner keyword: it sends a Spring2021 campaign tap log, then passes the
 * keyword's query to the search callback of the owning DinnerViewHolder.
 */
package com.torvera.android.activities.campaign.viper.campaignhome.recyclerview

import com.torvera.android.activities.puree.daifuku.logs.send
import android.view.View
import com.torvera.android.activities.campaign.viper.campaignhome.CampaignHomeContract
import com.torvera.android.activities.puree.daifuku.logs.category.Spring2021CampaignLog

class DinnerKeywordClickListener(
    private val holder: DinnerViewHolder,
    private val keyword: CampaignHomeContract.Content.Dinner.Keyword,
    private val contentId: String
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Content id, query and position fill the first, fourth and fifth arguments; the other
        // three stay null.
        send(
            Spring2021CampaignLog.TapContents(
                contentId,
                null,
                null,
                keyword.query,
                keyword.position,
                null
            )
        )
        // This runs after the log call, so a callback that throws cannot stop the event from being
        // logged.
        holder.searchQueryClickListener(keyword.query)
    }
}
