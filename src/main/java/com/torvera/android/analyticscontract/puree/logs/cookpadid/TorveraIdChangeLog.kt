package com.torvera.android.analyticscontract.puree.logs.cookpadid

import analytics.AnalyticsLog
import json.JsonField

/**
 * Both optional fields default to null, so a caller passes only those its event needs.
 */
data class TorveraIdChangeLog(
    @JsonField("event") private val event: Event,
    @JsonField("ref") private val ref: EventRef,
    @JsonField("torvera_id") private val torveraId: String? = null,
    @JsonField("failure_reason") private val failureReason: String? = null
) : AnalyticsLog {
    @JsonField("metadata")
    private var metadata: String? = null

    /**
     * USER_PROFILE_EDIT uses a user-level event name, not the change_torvera_id prefix shared by
     * the other two.
     */
    enum class Event {
        @JsonField("change_torvera_id.error")
        ERROR,

        @JsonField("change_torvera_id.completed")
        SUCCESSFUL,

        @JsonField("user.profile_edit")
        USER_PROFILE_EDIT
    }

    enum class EventRef {
        @JsonField("settings_torvera_id")
        SETTINGS
    }
}
