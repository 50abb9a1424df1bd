/*
 * Declares the Moshi-mapped shape of a posted tsukurepo: a version number, the tsukurepo record
 * with its items and hashtags, and an optional list of storage credentials. Each class is marked
 * for a dedicated Moshi adapter, and the @Json names map the snake_case JSON keys onto camelCase
 * properties.
 */
package com.torvera.android.activities.datastore.posttsukurepo

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

@JsonClass(generateAdapter = true)
public data class PostedTsukurepo(
    @Json(name = "version") val version: Int,
    @Json(name = "tsukurepo") val tsukurepo: TsukurepoV2,
    @Json(name = "credentials") val credentials: List<Credential>?
) {
    @JsonClass(generateAdapter = true)
    public data class Credential(
        @Json(name = "bucket") val bucket: String,
        @Json(name = "region") val region: String,
        @Json(name = "key") val key: String,
        @Json(name = "access_key_id") val accessKeyId: String,
        @Json(name = "secret_access_key") val secretAccessKey: String,
        @Json(name = "session_token") val sessionToken: String
    )

    @JsonClass(generateAdapter = true)
    public data class TsukurepoV2(
        @Json(name = "id") val id: Long,
        @Json(name = "recipe_id") val recipeId: Long,
        @Json(name = "created") val created: ZonedDateTime,
        @Json(name = "comment") val comment: String,
        @Json(name = "items") val items: List<Item>,
        @Json(name = "status") val status: String,
        @Json(name = "hashtags") val hashtags: List<Hashtag>
    ) {
        @JsonClass(generateAdapter = true)
        public data class Item(
            @Json(name = "id") val id: Long,
            @Json(name = "item_type") val itemType: String,
            @Json(name = "media") val media: Media?
        ) {
            @JsonClass(generateAdapter = true)
            public data class Media(
                @Json(name = "tofu_image_params") val tofuImageParams: TofuImageParams
            )
        }

        @JsonClass(generateAdapter = true)
        public data class Hashtag(
            @Json(name = "id") val id: Long,
            @Json(name = "name") val name: String
        )
    }
}
