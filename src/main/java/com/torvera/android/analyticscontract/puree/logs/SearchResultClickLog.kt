/*
 * Records a click on a search result, with the keyword and via value. ref and event are fixed
 * strings set at construction, so every instance reports ref search_result.
 */
package com.torvera.android.analyticscontract.puree.logs

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.entity.Via
import com.google.gson.annotations.SerializedName

class SearchResultClickLog(
    @SerializedName("via")
    private val via: Via,
    @SerializedName("keyword")
    private val keyword: String
) : PureeLog {

    @SerializedName("ref")
    private val ref: String = "search_result"
    @SerializedName("event")
    private val event: String = "search_result.click"
}
