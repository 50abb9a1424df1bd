/*
 * Moshi model for a response holding a list of SKU records plus a required extra object.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PremiumServiceSkusResultDTO(
    @Json(name = "result") val result: List<PremiumServiceSkuDTO>,
    @Json(name = "extra") val extra: PremiumServiceSkusResultExtraDTO
)
