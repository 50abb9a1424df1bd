package com.torvera.android.analyticscontract.puree.logs.cooksnap

import analytics.AnalyticsLog
import json.JsonField

/**
 * keyword is non-null with no default, so every caller must supply one.
 */
data class UserCooksnapsCooksnapClickLog(
    @JsonField("cooksnap_id")
    private val cooksnapId: String,

    @JsonField("keyword")
    private val keyword: String
) : AnalyticsLog {
    @JsonField("event")
    private val event = "user.cooksnaps.cooksnap.click"
}
