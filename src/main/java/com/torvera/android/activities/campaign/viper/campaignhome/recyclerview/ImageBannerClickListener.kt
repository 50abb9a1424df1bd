/*
 * Handles a tap on an image banner: it sends a Valentine2021 campaign tap log with the banner's
 * content id and banner id, then passes the banner's link URL to the holder's link callback.
 */
package com.torvera.android.activities.campaign.viper.campaignhome.recyclerview

import com.torvera.android.activities.puree.daifuku.logs.send
import android.view.View
import com.torvera.android.activities.campaign.viper.campaignhome.CampaignHomeContract
import com.torvera.android.activities.puree.daifuku.logs.category.Valentine2021CampaignLog

class ImageBannerClickListener(
    private val holder: ImageBannerViewHolder,
    private val imageBanner: CampaignHomeContract.Content.ImageBanner
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Only the first two arguments are set; the remaining four stay null.
        send(
            Valentine2021CampaignLog.TapContents(
                imageBanner.contentId,
                imageBanner.bannerId,
                null,
                null,
                null,
                null
            )
        )
        // This runs after the log call, so a failing link callback cannot stop the event from
        // being logged.
        holder.linkClickListener(imageBanner.linkUrl)
    }
}
