/*
 * Enumerates premium-gated features, several of them mirroring PaywallContent constants by name.
 */
package com.torvera.android.entity.premium

enum class PremiumFeature {
    HALL_OF_FAME, UNLIMITED_SAVED_RECIPES, PREMIUM_SEARCH, PREMIUM_FILTERS, RELATED_RECIPES
}
