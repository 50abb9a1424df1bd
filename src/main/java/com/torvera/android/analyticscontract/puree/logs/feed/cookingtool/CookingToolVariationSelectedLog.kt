/*
 * Describes the analytics event for tapping a suggested variation in the cooking-tools carousel;
 * the variation name goes out under the keyword key and its position under position, next to fixed
 * event, ref and via values.
 */
package com.torvera.android.analyticscontract.puree.logs.feed.cookingtool

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Via
import com.google.gson.annotations.SerializedName

data class CookingToolVariationSelectedLog(
    @SerializedName("find_method")
    private val findMethod: FindMethod,
    @SerializedName("keyword")
    private val variationName: String,
    @SerializedName("position")
    private val variationPosition: Int,

) : PureeLog {
    @SerializedName("event")
    private val event = "feed.suggested_variations_click"

    @SerializedName("ref")
    private val ref = "feed"

    @SerializedName("via")
    private val via = Via.COOKING_TOOLS_CAROUSEL
}
