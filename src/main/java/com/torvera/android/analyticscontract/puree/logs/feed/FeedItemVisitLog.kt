/*
 * Logs a visit to a feed item under a fixed event name, with ref defaulting to the feed screen.
 */
package com.torvera.android.analyticscontract.puree.logs.feed

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Via
import com.google.gson.annotations.SerializedName

/**
 * Ref has a default but the parameters after it do not, so keeping the default needs named
 * arguments for via and keyword.
 */
data class FeedItemVisitLog(
    @field:SerializedName("find_method")
    private val findMethod: FindMethod,
    @field:SerializedName("ref")
    private val ref: EventRef = EventRef.FEED,
    @field:SerializedName("via")
    private val via: Via?,
    @field:SerializedName("keyword")
    private val keyword: String
) : PureeLog {

    @SerializedName("event")
    private val event = "feed.item_visit"
}
