/*
 * Wraps an Adjust SDK event so callers build one through a factory and send it later with
 * trackEvent. Creating an instance sends nothing by itself.
 */
package com.torvera.android.activities.kaimono.utils

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent

class KaimonoAdjustEvent(private val adjustEvent: AdjustEvent) {
    fun trackEvent() {
        Adjust.trackEvent(adjustEvent)
    }

    companion object {
        fun selectedLocation() = KaimonoAdjustEvent(AdjustEvent("ADJUST_EVENT_TOKEN_SELECTED_LOCATION"))
        fun addToCart() = KaimonoAdjustEvent(AdjustEvent("ADJUST_EVENT_TOKEN_ADD_TO_CART"))
        fun eCommercePurchase(revenue: Double) = KaimonoAdjustEvent(
            AdjustEvent("ADJUST_EVENT_TOKEN_ECOMMERCE_PURCHASE").apply {
                // Revenue is reported in yen, and the amount is passed through unchanged.
                setRevenue(revenue, "JPY")
            }
        )
    }
}
