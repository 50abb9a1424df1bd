package com.torvera.android.analyticscontract.puree.logs.tastemood

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.analyticscontract.puree.logs.CollectionJoiner
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.feed.FeedKeyword
import com.google.gson.annotations.SerializedName

/**
 * newKeywords has no SerializedName of its own; the keywords reach the log only as the joined text in
 * metadata.
 */
data class TasteMoodRefreshButtonClickLog(
    @SerializedName("find_method")
    private val findMethod: FindMethod,
    private val newKeywords: List<FeedKeyword>,
): PureeLog {
    @SerializedName("event")
    private val event = "feed.taste_mood_shuffle"

    @SerializedName("ref")
    private val ref = Ref.FEED

    @SerializedName("metadata")
    private val metadata = CollectionJoiner.join(newKeywords) { it.text }

    /**
     * Its single constant carries a SerializedName name, so ref is sent as "feed".
     */
    private enum class Ref {
        @SerializedName("feed")
        FEED
    }
}
