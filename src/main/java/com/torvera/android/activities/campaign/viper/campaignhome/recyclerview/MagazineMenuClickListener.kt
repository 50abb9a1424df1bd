package com.torvera.android.activities.campaign.viper.campaignhome.recyclerview

import android.view.View
import com.torvera.android.activities.campaign.R
import com.torvera.android.activities.campaign.viper.campaignhome.CampaignHomeContract

/**
 * Click handler for one menu image of a Magazine row: index is the menu's slot (0 to 9), whose
 * keyword the magazine search takes.
 */
class MagazineMenuClickListener(
    private val index: Int,
    private val holder: MagazineViewHolder,
    private val content: CampaignHomeContract.Content.Magazine
) : View.OnClickListener {

    override fun onClick(view: View) {
        val keyword = view.resources.getStringArray(R.array.valentine2021_magazine_menu_keywords)[index]
        holder.doSearchFromMagazine(content.contentId, keyword)
    }
}
