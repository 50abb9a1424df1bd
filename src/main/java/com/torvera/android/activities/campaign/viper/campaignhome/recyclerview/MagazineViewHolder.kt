/*
 * Binds a magazine item and carries two callbacks. Keyword taps reach searchQueryClickListener
 * through MagazineKeywordClickListener, while doSearchFromMagazine builds a Valentine2021 tap
 * payload and passes the keyword to searchFromValentineMagazineClickListener.
 */
package com.torvera.android.activities.campaign.viper.campaignhome.recyclerview

import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.campaign.databinding.ListItemCampaignHomeMagazineBinding
import com.google.gson.JsonObject

class MagazineViewHolder(
    val binding: ListItemCampaignHomeMagazineBinding,
    val searchQueryClickListener: (query: String) -> Unit,
    val searchFromValentineMagazineClickListener: (keyword: String) -> Unit
) : RecyclerView.ViewHolder(binding.rootView) {

    /**
     * Only the keyword reaches the callback; contentId feeds only the payload.
     */
    fun doSearchFromMagazine(contentId: String, keyword: String) {
        // The event payload is only built here; it is not sent.
        JsonObject().apply {
            addProperty("event_category", "valentine2021_campaign")
            addProperty("event_name", "tap_contents")
            addProperty("content_id", contentId)
            // The casts select the String and Number overloads of addProperty, because a bare null
            // would match several of them.
            addProperty("banner_id", null as String?)
            addProperty("recipe_id", null as Number?)
            addProperty("keyword", keyword)
            addProperty("position", null as Number?)
            addProperty("tsukurepo_id", null as Number?)
        }
        searchFromValentineMagazineClickListener(keyword)
    }
}
