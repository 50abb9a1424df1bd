/*
 * Describes the analytics event for choosing a keyword in the feed's cooking-tools carousel; the
 * keyword title and its position come from the caller, while event, ref and via are fixed and set
 * at construction.
 */
package com.torvera.android.analyticscontract.puree.logs.feed.cookingtool

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Via
import com.google.gson.annotations.SerializedName

data class CookingToolKeywordSelectedLog(
    @SerializedName("find_method")
    private val findMethod: FindMethod,
    @SerializedName("keyword")
    private val selectedKeywordTitle: String,
    @SerializedName("position")
    private val selectedKeywordPosition: Int,

) : PureeLog {

    @SerializedName("event")
    private val event = "feed.cooking_tools.select"

    @SerializedName("ref")
    private val ref = "feed"

    @SerializedName("via")
    private val via = Via.COOKING_TOOLS_CAROUSEL
}
