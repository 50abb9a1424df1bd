/*
 * Holds one page of contents and its next_page_token, and both must be present in the JSON.
 */
package com.torvera.android.activities.datasource.deaucontents

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeauContents(
    @Json(name = "next_page_token") val nextPageToken: String,
    @Json(name = "contents") val contents: List<DeauContent>
)
