/*
 * Records a click on a delicious-way entry, with the entry text, the keyword and the position,
 * under the fixed event delicious_ways.click. As a data class, two logs with equal fields compare
 * equal.
 */
package com.torvera.android.analyticscontract.puree.logs

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

data class SearchDeliciousWaysClickLog(
    @SerializedName("keyword")
    private val keyword: String,
    @SerializedName("delicious_way")
    private val deliciousWay: String,
    @SerializedName("position")
    private val position: Int
) : PureeLog {

    @SerializedName("event")
    private val event: String = "delicious_ways.click"
}
