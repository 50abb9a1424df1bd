/*
 * Analytics log for a press on the button that opens the in-app purchase store from the premium
 * page. The event and ref have fixed defaults, and the caller must pass the button name.
 */
package com.torvera.android.analyticscontract.puree.logs.premium

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

data class PremiumAppStoreOpenLog(
    @field:SerializedName("event") private val event: String = "subscription.press_open_iap_button",
    @field:SerializedName("ref") private val ref: String = "premium_page",
    @field:SerializedName("button_name") private val buttonName: ButtonName
) : PureeLog {
    /**
     * Gson writes each constant as its annotated lowercase name, not the Kotlin constant name, so
     * renaming a constant leaves the logged value unchanged.
     */
    enum class ButtonName {
        @SerializedName("subscribed")
        SUBSCRIBED,
        @SerializedName("subscribed_reminder")
        SUBSCRIBED_REMINDER,
        @SerializedName("grace_period_reminder")
        GRACE_PERIOD_REMINDER,
        @SerializedName("hold_period_reminder")
        HOLD_PERIOD_REMINDER,
        @SerializedName("cancelling")
        CANCELLING
    }
}
