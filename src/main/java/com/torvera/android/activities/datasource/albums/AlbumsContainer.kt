/*
 * Holds one page of albums from JSON: the kirokus list plus a required next_page_token string.
 */
package com.torvera.android.activities.datasource.albums

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AlbumsContainer(
        @Json(name = "next_page_token") val nextPageToken: String,
        @Json(name = "kirokus") val albums: List<Album>
)
