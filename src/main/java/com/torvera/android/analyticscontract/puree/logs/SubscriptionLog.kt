package com.torvera.android.analyticscontract.puree.logs

import analytics.AnalyticsLog
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Via
import json.JsonField

/**
 * Every field except event has a default, so callers set only what applies. statusCode and
 * trialPeriod default to 0, not null, so they are always present. trialPeriod is written under the
 * "ref" key.
 */
data class SubscriptionLog(
    @JsonField("event") private val event: Event,
    @JsonField("premium") private var premium: Boolean? = null,
    @JsonField("find_method") private val findMethod: FindMethod? = null,
    @JsonField("error_id") private var errorId: String? = null,
    @JsonField("method") private var method: String? = null,
    @JsonField("path") private var path: String? = null,
    @JsonField("status_code") private var statusCode: Int = 0,
    @JsonField("ref") private var trialPeriod: Int = 0,
    @JsonField("via") private val via: Via? = null,
    @JsonField("resource_id") private val resourceId: String? = null,
    @JsonField("premium_sku") private val premiumSku: String? = null,
    @JsonField("metadata") private val metadata: String? = null,
) : AnalyticsLog {

    /**
     * The logged text comes from toString, not from the object's name.
     */
    sealed class SubscriptionLogMetadata {
        object SubscribeButtonClick : SubscriptionLogMetadata() {
            override fun toString(): String {
                return "subscribe_button_click"
            }
        }
    }

    /**
     * Each constant is written as its JsonField name, e.g. SUBSCRIPTION_ERROR becomes
     * "subscription.error".
     */
    enum class Event {
        @JsonField("subscription.press_subscribe_button")
        SUBSCRIPTION_PRESS_BUTTON,

        @JsonField("subscription.cancelled")
        SUBSCRIPTION_CANCELLED,

        @JsonField("subscription.upgrade_to_paid_cancelled")
        SUBSCRIPTION_UPGRADE_CANCELLED,

        @JsonField("subscription.completed")
        SUBSCRIPTION_COMPLETED,

        @JsonField("subscription.upgrade_to_paid_completed")
        SUBSCRIPTION_UPGRADE_COMPLETED,

        @JsonField("subscription.error")
        SUBSCRIPTION_ERROR,

        @JsonField("subscription.upgrade_to_paid_error")
        SUBSCRIPTION_UPGRADE_ERROR,

        @JsonField("subscription.switch_to_recent")
        SUBSCRIPTION_SWITCH_TO_RECENT,

        @JsonField("subscription.switch_to_popularity")
        SUBSCRIPTION_SWITCH_TO_POPULAR
    }
}
