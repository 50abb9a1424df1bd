/*
 * Extra data of a premium SKU result: one required flag, "eligible_for_free_trial".
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PremiumServiceSkusResultExtraDTO(
    @Json(name = "eligible_for_free_trial") val eligibleForFreeTrial: Boolean,
)
