/*
 * Holds a required update guidance, decoded from one of three JSON strings and mapped onto an enum
 * constant by its @Json name.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppConfigDTO(
    @Json(name = "update_guidance") val updateGuidance: UpdateGuidance,
) {
    enum class UpdateGuidance(private val value: String) {
        @Json(name = "not_required") NOT_REQUIRED("not_required"),
        @Json(name = "recommended") RECOMMENDED("recommended"),
        @Json(name = "required") REQUIRED("required")
    }
}
