/*
 * Holds the onboarding premium payload: texts, a main image, featured items and preview images.
 * Each property is bound by @Json to a snake_case key, and none is nullable, so a generated
 * adapter would require every key.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnboardingPremiumDTO(
  @Json(name = "title") val title: String,
  @Json(name = "main_image") val mainImage: ImageDTO,
  @Json(name = "feature_title") val featureTitle: String,
  @Json(name = "feature_items") val featureItems: List<OnboardingPremiumFeaturedItemDTO>,
  @Json(name = "preview_title") val previewTitle: String,
  @Json(name = "preview_images") val previewImages: List<ImageDTO>,
  @Json(name = "pricing_subtitle") val pricingSubtitle: String,
  @Json(name = "call_to_action") val callToAction: String,
  @Json(name = "onboarding_call_to_action") val onboardingCallToAction: String,
)
