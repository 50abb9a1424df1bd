/*
 * Records that the user scrolled through every carousel item. Unlike the first-scroll log, find
 * method and via have no defaults and must be passed, though either may be null.
 */
package com.torvera.android.analyticscontract.puree.logs.feed

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Via
import com.google.gson.annotations.SerializedName

data class FeedCarouselScrolledAllItemsLog(
    @field:SerializedName("find_method")
    private val findMethod: FindMethod?,
    @field:SerializedName("via")
    private val via: Via?,
    @field:SerializedName("keyword")
    private val keyword: String? = null,
) : PureeLog {
    @SerializedName("event")
    private val event = "feed.carousel_scrolled_all"
}
