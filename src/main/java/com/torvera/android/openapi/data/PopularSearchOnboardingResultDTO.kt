/*
 * Wraps the list of onboarding blocks that the JSON carries under "result".
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PopularSearchOnboardingResultDTO(
    @Json(name = "result")
    val result: List<PopularSearchOnboardingDTO>
)
