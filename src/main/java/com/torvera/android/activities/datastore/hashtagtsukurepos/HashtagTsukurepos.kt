/*
 * Holds one page of tsukurepos for a hashtag, with the token for the next page and the hashtag's
 * name; all three fields are required.
 */
package com.torvera.android.activities.datastore.hashtagtsukurepos

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HashtagTsukurepos(

    @Json(name = "tsukurepos")
    val tsukurepos: List<HashtagTsukurepoContainer>,

    @Json(name = "next_page_token")
    val nextPageToken: String,

    @Json(name = "hashtag")
    val hashtag: Hashtag
) {
    @JsonClass(generateAdapter = true)
    data class Hashtag(
        @Json(name = "name")
        val name: String
    )
}
