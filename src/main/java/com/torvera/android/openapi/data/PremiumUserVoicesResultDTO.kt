/*
 * Moshi model for a required result array of PremiumUserVoiceDTO entries.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PremiumUserVoicesResultDTO(
    @Json(name = "result") val result: List<PremiumUserVoiceDTO>
)
