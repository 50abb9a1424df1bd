/*
 * Wraps one OnboardingPaywallDTO under the required JSON key result.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnboardingPaywallResultDTO(
  @Json(name = "result")
  val result: OnboardingPaywallDTO,
)
