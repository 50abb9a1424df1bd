package com.torvera.android.activities.datastore.useracceptedtsukurepos

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Annotation JsonClass is needed for generating code
 */
@JsonClass(generateAdapter = true)
data class RejectTsukurepoRequest(
    @Json(name = "rejected") val rejected: Int,
    @Json(name = "version") val version: Int,
)
