/*
 * Holds the onboarding paywall payload, with each property bound to a snake_case JSON key and none
 * of them nullable.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnboardingPaywallDTO(
  @Json(name = "type") val type: PaywallType,
  @Json(name = "subtitle") val subtitle: String,
  @Json(name = "title") val title: String,
  @Json(name = "query") val query: String,
  @Json(name = "preview_title") val previewTitle: String,
  @Json(name = "recipe_preview_images") val recipePreviewImages: List<ImageDTO>,
  @Json(name = "premium_search_previews") val premiumSearchPreviews: List<PremiumSearchPreviewDTO>,
) {

  enum class PaywallType(private val value: String) {
    @Json(name = "onboarding_paywall")
    ONBOARDING_PAYWALL("onboarding_paywall")
  }
}
