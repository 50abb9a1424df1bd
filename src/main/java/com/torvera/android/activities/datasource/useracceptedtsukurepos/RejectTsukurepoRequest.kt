/*
 * Request body with two required integers, rejected and version, serialized under those same JSON
 * names.
 */
package com.torvera.android.activities.datasource.useracceptedtsukurepos

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RejectTsukurepoRequest(
    @Json(name = "rejected")
    val rejected: Int,
    @Json(name = "version")
    val version: Int
)
