/*
 * Logs a click on a suggested variation on the feed, sending the variation name under keyword and
 * its position under position. Unlike the ingredient logs, ref here is a plain string, which
 * serializes to the same "feed".
 */
package com.torvera.android.analyticscontract.puree.logs.fridge

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Via
import com.google.gson.annotations.SerializedName

data class FridgeVariationSelectedLog(
    @field:SerializedName("find_method")
    private val findMethod: FindMethod,
    @field:SerializedName("keyword")
    private val variationName: String,
    @field:SerializedName("position")
    private val variationPosition: Int
) : PureeLog {

    @SerializedName("event")
    private val event = "feed.suggested_variations_click"

    @SerializedName("ref")
    private val ref = "feed"

    @SerializedName("via")
    private val via = Via.SUGGESTED_INGREDIENTS_ON_FEED
}
