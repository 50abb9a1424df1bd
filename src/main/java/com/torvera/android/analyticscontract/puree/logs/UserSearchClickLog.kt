package com.torvera.android.analyticscontract.puree.logs

import analytics.AnalyticsLog
import json.JsonField

class UserSearchClickLog(
    @JsonField("keyword") private val keyword: String,
    @JsonField("user_id") private val userId: String,
    @JsonField("position") private val position: Int,
    @JsonField("total_hits") private val page: Int) : AnalyticsLog {
        /**
         * Fixed event name; only the constructor arguments vary between entries.
         */
        @JsonField("event")
        private val event = "user.search_click"
}
