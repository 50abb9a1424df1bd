/*
 * Logs a visit to the feed, recording only how it was reached; the event name is the same for
 * every instance.
 */
package com.torvera.android.analyticscontract.puree.logs.feed

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.entity.FindMethod
import com.google.gson.annotations.SerializedName

data class FeedVisitLog(
    @field:SerializedName("find_method")
    private val findMethod: FindMethod
) : PureeLog {
    @SerializedName("event")
    private val event = "feed.visit"
}
