package com.torvera.android.analyticscontract.puree.logs

import analytics.AnalyticsLog
import com.google.gson.annotations.SerializedName

data class SearchDeliciousWaysShowLog(
    @SerializedName("keyword")
    private val keyword: String,
    @SerializedName("position")
    private val position: Int
) : AnalyticsLog {

    /**
     * Fixed event name, kept outside the data class constructor properties.
     */
    @SerializedName("event")
    private val event: String = "delicious_ways.show"
}
