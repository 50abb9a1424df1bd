/*
 * Records a click on a search guide for a keyword at a position. The event name
 * search.guide_click_images is fixed at construction.
 */
package com.torvera.android.analyticscontract.puree.logs

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

class SearchGuideClickLog(
    @SerializedName("keyword")
    private val keyword: String,
    @SerializedName("position")
    private val position: Int,
) : PureeLog {

    @SerializedName("event")
    private val event: String = "search.guide_click_images"
}
