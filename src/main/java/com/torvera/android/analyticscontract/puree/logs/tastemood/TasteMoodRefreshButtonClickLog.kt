package com.torvera.android.analyticscontract.puree.logs.tastemood

import analytics.AnalyticsLog
import util.CollectionJoiner
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.feed.FeedKeyword
import json.JsonField

/**
 * newKeywords has no JsonField of its own; the keywords reach the log only as the joined text in
 * metadata.
 */
data class TasteMoodRefreshButtonClickLog(
    @JsonField("find_method")
    private val findMethod: FindMethod,
    private val newKeywords: List<FeedKeyword>,
): AnalyticsLog {
    @JsonField("event")
    private val event = "feed.taste_mood_shuffle"

    @JsonField("ref")
    private val ref = Ref.FEED

    @JsonField("metadata")
    private val metadata = CollectionJoiner.join(newKeywords) { it.text }

    /**
     * Its single constant carries a JsonField name, so ref is sent as "feed".
     */
    private enum class Ref {
        @JsonField("feed")
        FEED
    }
}
