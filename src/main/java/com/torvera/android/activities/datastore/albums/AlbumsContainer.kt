/*
 * Holds one page of albums read from "kirokus" together with the token for the following page.
 */
package com.torvera.android.activities.datastore.albums

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AlbumsContainer(
    @Json(name = "next_page_token") val nextPageToken: String,
    @Json(name = "kirokus") val albums: List<Album>
)
