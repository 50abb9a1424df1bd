/*
 * Models the subscription flow events as one Puree log type. The Event constant picks the event
 * name, and the optional fields carry whatever context applies to that step, such as find method,
 * via, SKU or error details. Gson writes each field under its SerializedName key.
 */
package com.torvera.android.analyticscontract.puree.logs

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Via
import com.google.gson.annotations.SerializedName

/**
 * Every field except event has a default, so callers name only what applies. premium, errorId,
 * method, path, statusCode and trialPeriod are vars. statusCode and trialPeriod are non-null Ints,
 * so they are always written, as 0 when not given.
 */
data class SubscriptionLog(
    @SerializedName("event") private val event: Event,
    @SerializedName("premium") private var premium: Boolean? = null,
    @SerializedName("find_method") private val findMethod: FindMethod? = null,
    @SerializedName("error_id") private var errorId: String? = null,
    @SerializedName("method") private var method: String? = null,
    @SerializedName("path") private var path: String? = null,
    @SerializedName("status_code") private var statusCode: Int = 0,
    @SerializedName("ref") private var trialPeriod: Int = 0,
    @SerializedName("via") private val via: Via? = null,
    @SerializedName("resource_id") private val resourceId: String? = null,
    @SerializedName("premium_sku") private val premiumSku: String? = null,
    @SerializedName("metadata") private val metadata: String? = null,
) : PureeLog {

    /**
     * Only one subtype is defined. Its toString supplies the text, since the metadata field is a
     * String and does not hold an instance of this class.
     */
    sealed class SubscriptionLogMetadata {
        object SubscribeButtonClick : SubscriptionLogMetadata() {
            override fun toString(): String {
                return "subscribe_button_click"
            }
        }
    }

    /**
     * Each constant is written as its SerializedName name, e.g. SUBSCRIPTION_ERROR becomes
     * "subscription.error".
     */
    enum class Event {
        @SerializedName("subscription.press_subscribe_button")
        SUBSCRIPTION_PRESS_BUTTON,

        @SerializedName("subscription.cancelled")
        SUBSCRIPTION_CANCELLED,

        @SerializedName("subscription.upgrade_to_paid_cancelled")
        SUBSCRIPTION_UPGRADE_CANCELLED,

        @SerializedName("subscription.completed")
        SUBSCRIPTION_COMPLETED,

        @SerializedName("subscription.upgrade_to_paid_completed")
        SUBSCRIPTION_UPGRADE_COMPLETED,

        @SerializedName("subscription.error")
        SUBSCRIPTION_ERROR,

        @SerializedName("subscription.upgrade_to_paid_error")
        SUBSCRIPTION_UPGRADE_ERROR,

        @SerializedName("subscription.switch_to_recent")
        SUBSCRIPTION_SWITCH_TO_RECENT,

        @SerializedName("subscription.switch_to_popularity")
        SUBSCRIPTION_SWITCH_TO_POPULAR
    }
}
