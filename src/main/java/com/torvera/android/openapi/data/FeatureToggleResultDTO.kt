/*
 * Wraps a list of feature toggles with an extra block that carries the total count; both fields
 * are required.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter=true)
data class FeatureToggleResultDTO(
    @Json(
        name = "result"
    )
    val result: List<FeatureToggleDTO>,
    @Json(
        name = "extra"
    )
    val extra: FeatureToggleResultExtraDTO
)
