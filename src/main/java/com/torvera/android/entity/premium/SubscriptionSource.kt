/*
 * Names where a subscription started; PayWallBundle defaults to NONE when no source is given.
 */
package com.torvera.android.entity.premium

enum class SubscriptionSource {
    CTA_UNLIMITED_SAVED_RECIPES,
    CTA_PREMIUM_SEARCH,
    CTA_PREMIUM_FILTERS,
    CTA_HALL_OF_FAME,
    CTA_AGNOSTIC,
    CTA_SEASONAL_PREMIUM_CAMPAIGN,
    CTA_RELATED_RECIPES,
    NONE
}
