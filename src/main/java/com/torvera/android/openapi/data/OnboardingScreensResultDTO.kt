/*
 * Wraps the list of onboarding screens carried under the JSON key "result".
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class OnboardingScreensResultDTO(
    @Json(name = "result")
    val result: List<OnboardingScreenDTO>
)
