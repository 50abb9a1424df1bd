/*
 * Moshi JSON body carrying a single required report_user flag.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BlockDTO(
    @Json(name = "report_user") val reportUser: Boolean,
)
