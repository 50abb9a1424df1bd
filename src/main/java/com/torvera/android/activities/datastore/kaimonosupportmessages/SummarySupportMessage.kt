/*
 * Holds one support message as it appears in the list response, with five non-null fields taken
 * from the same-named JSON keys.
 */
package com.torvera.android.activities.datastore.kaimonosupportmessages

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

/**
 * `generateAdapter = true` pairs this class with `SummarySupportMessageJsonAdapter`.
 */
@JsonClass(generateAdapter = true)
data class SummarySupportMessage(
    @Json(name = "created_at") val createdAt: ZonedDateTime,
    @Json(name = "id") val id: Long,
    @Json(name = "message") val message: String,
    @Json(name = "status") val status: String,
    @Json(name = "title") val title: String
)
