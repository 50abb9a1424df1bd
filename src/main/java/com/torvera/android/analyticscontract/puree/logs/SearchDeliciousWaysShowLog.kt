/*
 * Records that a delicious-ways entry was shown for a keyword at a position, under the fixed event
 * delicious_ways.show. Unlike the click log, it carries no delicious_way value.
 */
package com.torvera.android.analyticscontract.puree.logs

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

data class SearchDeliciousWaysShowLog(
    @SerializedName("keyword")
    private val keyword: String,
    @SerializedName("position")
    private val position: Int
) : PureeLog {

    @SerializedName("event")
    private val event: String = "delicious_ways.show"
}
