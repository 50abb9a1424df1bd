package com.torvera.android.analyticscontract.puree.logs

import logging.AnalyticsLog
import json.JsonField

data class PageViewLog(
    @JsonField("screen_name") private val screenName: String,
    @JsonField("previous_screen_name") private val previousScreenName: String,
    @JsonField("event") private val event: Event
) : AnalyticsLog {
    /**
     * This enum has a single value, so every page view carries the same event.
     */
    enum class Event {
        @JsonField("track_page")
        TRACK_PAGE
    }
}
