/*
 * Logs a pull-to-refresh of the feed. Only the find method varies; event, via and ref are fixed
 * for every instance.
 */
package com.torvera.android.analyticscontract.puree.logs.feed

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Via
import com.google.gson.annotations.SerializedName

/**
 * Plain class, not a data class, so instances compare by identity.
 */
class FeedContentRefreshLog(
    @field:SerializedName("find_method")
    private val findMethod: FindMethod
) : PureeLog {
    @SerializedName("event")
    private val event = "feed.content_refresh"

    @SerializedName("via")
    private val via = Via.TOP_PULL_DOWN

    @SerializedName("ref")
    private val ref = "feed"
}
