/*
 * Logs reaching the end of the feed, with the caller supplying the event name, the position and an
 * already formatted find-method string.
 */
package com.torvera.android.analyticscontract.puree.logs

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

class FeedAllCaughtUpReachedLog(
    @field:SerializedName("event")
    private var event: String,
    @field:SerializedName("position")
    private var position: Int,
    @field:SerializedName("find_method")
    private var findMethodString: String
) : PureeLog
