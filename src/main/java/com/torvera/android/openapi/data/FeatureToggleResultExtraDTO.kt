/*
 * Response extra carrying one required integer, total_count, parsed by Moshi.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeatureToggleResultExtraDTO(
    @Json(name = "total_count") val totalCount: Int,
)
