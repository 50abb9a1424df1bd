/*
 * A report with one required flag, "block_user".
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReportDTO(
    @Json(name = "block_user") val blockUser: Boolean,
)
