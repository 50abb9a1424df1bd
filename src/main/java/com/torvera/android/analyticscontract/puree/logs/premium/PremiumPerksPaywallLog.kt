/*
 * Analytics log for premium paywall events. It carries the route to the paywall, the SKU and its
 * price and period, and whether the user was premium before. Price and period are nullable, which
 * matches the nullable TorveraSku extensions logPrice and logPricePeriod.
 */
package com.torvera.android.analyticscontract.puree.logs.premium

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.entity.Via
import com.google.gson.annotations.SerializedName

data class PremiumPerksPaywallLog(
    @field:SerializedName("event") private val event: Event,
    @field:SerializedName("via") private val via: Via,
    @field:SerializedName("resource_id") private val resourceId: String? = null,
    @field:SerializedName("metadata") private val metadata: String? = null,
    @field:SerializedName("premium_sku") private val premiumSku: String,
    @field:SerializedName("currency") private val currency: String?,
    @field:SerializedName("price") private val price: Double?,
    @field:SerializedName("price_period") private val pricePeriod: Int?,
    @field:SerializedName("original_price") private val originalPrice: Double?,
    @field:SerializedName("original_price_period") private val originalPricePeriod: Int?,
    @field:SerializedName("previously_premium") private val previouslyPremium: Boolean
): PureeLog {
    /**
     * Each constant is written as its annotated event string, so one class records opening the
     * paywall and pressing the button, in both the plain subscribe flow and the upgrade-to-paid
     * flow.
     */
    enum class Event {
        @SerializedName("subscription.paywall.open")
        OPEN,
        @SerializedName("subscription.upgrade_to_paid_paywall_open")
        UPGRADE_OPEN,
        @SerializedName("subscription.press_subscribe_button")
        SUBSCRIBE,
        @SerializedName("subscription.press_upgrade_to_paid_button")
        UPGRADE,
    }
}
