/*
 * One page of content items, plus the token that requests the following page.
 */
package com.torvera.android.activities.datastore.deaucontents

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeauContents(
    @Json(name = "next_page_token")
    val nextPageToken: String,

    @Json(name = "contents")
    val contents: List<DeauContent>
)
