package com.torvera.android.analyticscontract.puree.logs.sharing

import analytics.AnalyticsLog
import json.JsonField

class ShareToChatLog : AnalyticsLog {
    @JsonField("event")
    private var event: Event? = null

    /**
     * Each constant maps to the string logged under the "event" key.
     */
    enum class Event {
        @JsonField("share_to_chat.image")
        IMAGE_SHARE,

        @JsonField("share_to_chat.text")
        TEXT_SHARE
    }
}
