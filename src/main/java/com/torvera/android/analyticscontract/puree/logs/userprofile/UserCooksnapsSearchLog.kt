package com.torvera.android.analyticscontract.puree.logs.userprofile

import analytics.AnalyticsLog
import json.JsonField

data class UserCooksnapsSearchLog(
    @JsonField("resource_id")
    private val resourceId: String,
    @JsonField("keyword")
    private val keyword: String,
    @JsonField("total_hits")
    private val totalHits: Int
) : AnalyticsLog {

    /**
     * event is fixed in the body, so it is not part of the generated equals or copy.
     */
    @JsonField("event")
    private val event = "user.cooksnaps.search"
}
