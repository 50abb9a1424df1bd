/*
 * Describes the JSON shape of a posted tsukurepo for Moshi: a version number, the tsukurepo
 * itself, and an optional list of upload credentials. Every property is bound to a snake_case JSON
 * key through @Json, and @JsonClass(generateAdapter = true) has Moshi use a dedicated adapter
 * class for each type, such as the two adapters that follow. The tsukurepo nests items, each of
 * which may carry media wrapping TofuImageParams, and hashtags.
 */
package com.torvera.android.activities.datasource.posttsukurepo

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

@JsonClass(generateAdapter = true)
data class PostedTsukurepo(
    @Json(name = "version") val version: Int,
    @Json(name = "tsukurepo") val tsukurepo: TsukurepoV2,
    @Json(name = "credentials") val credentials: List<Credential>?,
) {
    @JsonClass(generateAdapter = true)
    data class Credential(
        @Json(name = "bucket") val bucket: String,
        @Json(name = "region") val region: String,
        @Json(name = "key") val key: String,
        @Json(name = "access_key_id") val accessKeyId: String,
        @Json(name = "secret_access_key") val secretAccessKey: String,
        @Json(name = "session_token") val sessionToken: String,
    )

    @JsonClass(generateAdapter = true)
    data class TsukurepoV2(
        @Json(name = "id") val id: Long,
        @Json(name = "recipe_id") val recipeId: Long,
        @Json(name = "created") val created: ZonedDateTime,
        @Json(name = "comment") val comment: String,
        @Json(name = "items") val items: List<Item>,
        @Json(name = "status") val status: String,
        @Json(name = "hashtags") val hashtags: List<Hashtag>,
    ) {

        @JsonClass(generateAdapter = true)
        data class Item(
            @Json(name = "id") val id: Long,
            @Json(name = "item_type") val itemType: String,
            @Json(name = "media") val media: Media?,
        ) {
            @JsonClass(generateAdapter = true)
            data class Media(
                @Json(name = "tofu_image_params") val tofuImageParams: TofuImageParams
            )
        }

        @JsonClass(generateAdapter = true)
        data class Hashtag(
            @Json(name = "id") val id: Long,
            @Json(name = "name") val name: String,
        )
    }
}
