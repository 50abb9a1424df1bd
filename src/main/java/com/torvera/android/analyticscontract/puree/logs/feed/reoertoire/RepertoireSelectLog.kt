/*
 * Records the choice of one keyword in the my-repertoire carousel as a PureeLog that Gson turns
 * into JSON. The chosen keyword and its position go out as given, while metadata holds the names
 * of every keyword the carousel held, so one event carries both the pick and what it was picked
 * from.
 */
package com.torvera.android.analyticscontract.puree.logs.feed.reoertoire

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.analyticscontract.puree.logs.joinToLogString
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Via
import com.torvera.android.entity.feed.FeedKeyword
import com.google.gson.annotations.SerializedName

data class RepertoireSelectLog(
    @field:SerializedName("find_method")
    private val findMethod: FindMethod,
    @field:SerializedName("keyword")
    private val keyword: String,
    @field:SerializedName("position")
    private val position: Int,
    private val keywords: List<FeedKeyword>
) : PureeLog {

    @SerializedName("event")
    private val event = "feed.my_repertoire.select"

    @SerializedName("ref")
    private val ref = "feed"

    @SerializedName("via")
    private val via = Via.MY_REPERTOIRE_CAROUSEL

    // All keywords of the carousel, joined into a single string
    @SerializedName("metadata")
    private val metadata: String = keywords.joinToLogString { it.name }
}
