/*
 * Describes the hashtag header JSON as a three-level Moshi model: an optional tsukurepo party
 * that, when present, must carry an image with a non-null url string.
 */
package com.torvera.android.activities.datastore.hashtagheader

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Header(
    @Json(name = "tsukurepo_party")
    val tsukurepoParty: TsukurepoParty?
) {
    @JsonClass(generateAdapter = true)
    data class TsukurepoParty(
        @Json(name = "image")
        val image: Image
    ) {
        @JsonClass(generateAdapter = true)
        data class Image(
            @Json(name = "url")
            val url: String
        )
    }
}
