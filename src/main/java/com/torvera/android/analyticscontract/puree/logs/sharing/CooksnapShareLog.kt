package com.torvera.android.analyticscontract.puree.logs.sharing

import analytics.AnalyticsLog
import com.torvera.android.entity.ShareLogEventRef
import com.torvera.android.entity.Via
import json.JsonField

/**
 * ref and via may be null but have no defaults, so every caller must pass them explicitly.
 */
class CooksnapShareLog(
    @JsonField("cooksnap_id")
    private val cooksnapId: String,
    @JsonField("share_method")
    private val shareMethod: ShareMethod,
    @JsonField("ref")
    private val ref: ShareLogEventRef?,
    @JsonField("via")
    private val via: Via?,
) : AnalyticsLog {
    @JsonField("event")
    private val event = "cooksnap.share"
}
