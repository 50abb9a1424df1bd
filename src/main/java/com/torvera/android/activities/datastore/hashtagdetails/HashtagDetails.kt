/*
 * Describes the JSON shape of a hashtag details response, with @Json names mapping snake_case keys
 * onto properties. The adapters in this package let tsukurepoParty and the cover image's
 * tofuImageParams be absent or null, but require hashtag and all five Hashtag fields to be present
 * and non-null.
 */
package com.torvera.android.activities.datastore.hashtagdetails

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HashtagDetails(
    @Json(name = "tsukurepo_party") val tsukurepoParty: TsukurepoParty?,
    @Json(name = "hashtag") val hashtag: Hashtag
) {
    @JsonClass(generateAdapter = true)
    data class TsukurepoParty(
        @Json(name = "image") val image: Image?
    ) {
        @JsonClass(generateAdapter = true)
        data class Image(
            @Json(name = "url") val url: String
        )
    }

    /**
     * In Hashtag, displayUsersCount is kept as a String rather than a number, and users is a list
     * of id and image-parameter pairs.
     */
    @JsonClass(generateAdapter = true)
    data class Hashtag(
        @Json(name = "id") val id: Long,
        @Json(name = "name") val name: String,
        @Json(name = "cover_image") val coverImage: CoverImage,
        @Json(name = "display_users_count") val displayUsersCount: String,
        @Json(name = "users") val users: List<User>
    ) {
        @JsonClass(generateAdapter = true)
        data class CoverImage(
            @Json(name = "tofu_image_params") val tofuImageParams: TofuImageParams?
        )

        @JsonClass(generateAdapter = true)
        data class User(
            @Json(name = "id") val id: Long,
            @Json(name = "tofu_image_params") val tofuImageParams: TofuImageParams?
        )
    }
}
