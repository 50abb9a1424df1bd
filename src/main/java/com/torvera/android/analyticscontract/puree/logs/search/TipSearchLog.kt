/*
 * Records a tip search by keyword and page; event sits in the class body, outside data-class
 * equals and copy.
 */
package com.torvera.android.analyticscontract.puree.logs.search

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

data class TipSearchLog(
    @field:SerializedName("keyword") private var keyword: String,
    @field:SerializedName("page") private var page: Int
) : PureeLog {
    @SerializedName("event")
    private var event: String? = null
}
