package com.torvera.android.analyticscontract.puree.logs.sharing

import analytics.AnalyticsLog
import com.torvera.android.entity.ShareLogEventRef
import com.torvera.android.entity.Via
import json.JsonField

/**
 * userId is written under "resource_id". sharedAt, via and ref default to null, so only the id and
 * method are required.
 */
class UserProfileShareLog(
    @JsonField("resource_id")
    private val userId: String,
    @JsonField("share_method")
    private val shareMethod: ShareMethod,
    @JsonField("shared_at")
    private val sharedAt: String? = null,
    @JsonField("via")
    private val via: Via? = null,
    @JsonField("ref")
    private val ref: ShareLogEventRef? = null,
) : AnalyticsLog {
    @JsonField("event")
    private val event = "user.profile_share"
}
