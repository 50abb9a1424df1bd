package com.torvera.android.analyticscontract.puree.logs.userprofile

import analytics.AnalyticsLog
import json.JsonField

data class UserAllCooksnapsVisitLog(
        @JsonField("resource_id")
        private val resourceId: String,
        @JsonField("metadata")
        private val metadata: Int
): AnalyticsLog {
    /**
     * This is a body property, so event stays out of the generated equals, hashCode and copy.
     */
    @JsonField("event")
    private val event = "user.all_cooksnaps.visit"
}
