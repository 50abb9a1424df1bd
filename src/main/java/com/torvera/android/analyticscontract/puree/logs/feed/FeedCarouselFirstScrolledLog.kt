/*
 * Describes the first scroll of the feed carousel as a PureeLog with snake_case keys; all three
 * inputs default to null, so callers pass only what they know.
 */
package com.torvera.android.analyticscontract.puree.logs.feed

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Via
import com.google.gson.annotations.SerializedName

data class FeedCarouselFirstScrolledLog(
    @field:SerializedName("find_method")
    private val findMethod: FindMethod? = null,
    @field:SerializedName("via")
    private val via: Via? = null,
    @field:SerializedName("keyword")
    private val keyword: String? = null,
) : PureeLog {
    /**
     * Same for every instance, and since it sits outside the constructor it takes no part in
     * equals or copy.
     */
    @SerializedName("event")
    private val event = "feed.carousel_scrolled"
}
