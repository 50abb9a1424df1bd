package com.torvera.android.analyticscontract.puree.logs.premium

import analytics.AnalyticsLog
import json.JsonField

data class PremiumAppStoreOpenLog(
    @field:JsonField("event") private val event: String = "subscription.press_open_iap_button",
    @field:JsonField("ref") private val ref: String = "premium_page",
    @field:JsonField("button_name") private val buttonName: ButtonName
) : AnalyticsLog {
    enum class ButtonName {
        @JsonField("subscribed")
        SUBSCRIBED,
        @JsonField("subscribed_reminder")
        SUBSCRIBED_REMINDER,
        @JsonField("grace_period_reminder")
        GRACE_PERIOD_REMINDER,
        @JsonField("hold_period_reminder")
        HOLD_PERIOD_REMINDER,
        @JsonField("cancelling")
        CANCELLING
    }
}
