/*
 * Logs that a feed item was shown. Unlike the other feed logs, the caller supplies the event name,
 * so one class serves several events.
 */
package com.torvera.android.analyticscontract.puree.logs.feed

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.entity.FindMethod
import com.google.gson.annotations.SerializedName

data class FeedItemShownLog(
    @field:SerializedName("find_method")
    private val findMethod: FindMethod,
    @field:SerializedName("event")
    private val event: String,
    @field:SerializedName("metadata")
    private val metadata: String,
    @field:SerializedName("keyword")
    private val keyword: String?
) : PureeLog
