/*
 * Names which content a paywall shows; PayWallBundle parcels it by constant name.
 */
package com.torvera.android.entity.premium

enum class PaywallContent {
    HALL_OF_FAME,
    TEASER,
    RE_SUBSCRIPTION,
    UNLIMITED_SAVE,
    PREMIUM_FILTERS,
    ONBOARDING,
    RELATED_RECIPES
}
