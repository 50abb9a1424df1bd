/*
 * Handles a tap on a magazine keyword: it sends a Valentine2021 campaign tap log with the content
 * id, keyword query and position, then hands the query to the MagazineViewHolder's search
 * callback.
 */
package com.torvera.android.activities.campaign.viper.campaignhome.recyclerview

import com.torvera.android.activities.puree.daifuku.logs.send
import android.view.View
import com.torvera.android.activities.campaign.viper.campaignhome.CampaignHomeContract
import com.torvera.android.activities.puree.daifuku.logs.category.Valentine2021CampaignLog

class MagazineKeywordClickListener(
    private val holder: MagazineViewHolder,
    private val keyword: CampaignHomeContract.Content.Magazine.Keyword,
    private val contentId: String
) : View.OnClickListener {

    override fun onClick(view: View) {
        // The arguments follow the same layout as the other keyword listeners: content id first,
        // query fourth, position fifth, and the rest null.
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
