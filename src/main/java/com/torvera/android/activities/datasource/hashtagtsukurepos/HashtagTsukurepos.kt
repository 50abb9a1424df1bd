/*
 * Holds one page of hashtag tsukurepos; both fields are non-null, so the JSON must supply both.
 */
package com.torvera.android.activities.datasource.hashtagtsukurepos

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HashtagTsukurepos(
    @Json(name = "tsukurepos")
    val tsukurepos: List<HashtagTsukurepoContainer>,

    @Json(name = "next_page_token")
    val nextPageToken: String
)
