package com.torvera.android.analyticscontract.puree.logs.premium

import analytics.AnalyticsLog
import com.torvera.android.entity.Via
import json.JsonField

/**
 * The pricing fields are nullable but have no defaults, so each must be passed on purpose. The
 * logPrice and logPricePeriod extensions supply two of them.
 */
data class PremiumPerksPaywallLog(
    @field:JsonField("event") private val event: Event,
    @field:JsonField("via") private val via: Via,
    @field:JsonField("resource_id") private val resourceId: String? = null,
    @field:JsonField("metadata") private val metadata: String? = null,
    @field:JsonField("premium_sku") private val premiumSku: String,
    @field:JsonField("currency") private val currency: String?,
    @field:JsonField("price") private val price: Double?,
    @field:JsonField("price_period") private val pricePeriod: Int?,
    @field:JsonField("original_price") private val originalPrice: Double?,
    @field:JsonField("original_price_period") private val originalPricePeriod: Int?,
    @field:JsonField("previously_premium") private val previouslyPremium: Boolean
): AnalyticsLog {
    /**
     * Each constant serializes to its own event name rather than to the enum name.
     */
    enum class Event {
        @JsonField("subscription.paywall.open")
        OPEN,
        @JsonField("subscription.upgrade_to_paid_paywall_open")
        UPGRADE_OPEN,
        @JsonField("subscription.press_subscribe_button")
        SUBSCRIBE,
        @JsonField("subscription.press_upgrade_to_paid_button")
        UPGRADE,
    }
}
