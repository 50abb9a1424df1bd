package com.torvera.android.analyticscontract.puree.logs.sharing

import analytics.AnalyticsLog
import com.torvera.android.entity.FindMethod
import json.JsonField

/**
 * The meId property is written under "resource_owner_id", not a key derived from its name.
 */
class InviteFriendsLog(
    @JsonField("action")
    private val action: ShareAction,
    @JsonField("share_method")
    private val shareMethod: ShareMethod,
    @JsonField("find_method")
    private val findMethod: FindMethod?,
    @JsonField("resource_owner_id")
    private val meId: String,
) : AnalyticsLog {
    @JsonField("event")
    private val event = "invite.share"
}
