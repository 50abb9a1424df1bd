/*
 * Holds the single follow flag read from a connection JSON object.
 */
package com.torvera.android.activities.datasource.connection

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Connection(
    @Json(name = "following") val following: Boolean,
)
