/*
 * Moshi models for a hashtag detail response: the hashtag, suggestion strings, a resource holding
 * tsukurepo2 entries with a hit count and page token, and optional popular recipes. Generated
 * adapters map the snake_case JSON keys in each @Json name onto these properties. Non-null
 * properties must be present and non-null in the JSON, or parsing fails.
 */
package com.torvera.android.activities.datastore.hashtagdetailstsukurepos

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

@JsonClass(generateAdapter = true)
data class HashtagDetailsTsukurepos(
    @Json(name = "hashtag") val hashtag: Hashtag,
    @Json(name = "suggestions") val suggestions: List<String>,
    @Json(name = "tsukurepo2_resource") val tsukurepo2Resource: HashtagDetailsTsukurepo2Resource,
    @Json(name = "tsukurepo_party_enabled") val tsukurepoPartyEnabled: Boolean?,
    @Json(name = "popular_recipes") val popularRecipes: List<PopularRecipe?>?,
) {

    /**
     * The next_page_token key is exposed as pageToken and is non-null, so a response without it
     * fails to parse. displayHitsCount stays a String rather than a number.
     */
    @JsonClass(generateAdapter = true)
    data class HashtagDetailsTsukurepo2Resource(
        @Json(name = "tsukurepo2s") val tsukurepo2s: List<HashtagDetailsTsukurepo2>,
        @Json(name = "display_hits_count") val displayHitsCount: String,
        @Json(name = "next_page_token") val pageToken: String,
    )

    @JsonClass(generateAdapter = true)
    data class Hashtag(
        @Json(name = "id") val id: Long,
        @Json(name = "name") val name: String,
    )

    /**
     * popularRecipes can be null, and so can each of its elements, so readers must check both
     * levels.
     */
    @JsonClass(generateAdapter = true)
    data class PopularRecipe(
        @Json(name = "id") val id: Long,
        @Json(name = "tofu_image_params") val tofuImageParams: TofuImageParams?,
    )

    /**
     * createdAt is read from the "created" key and may be null; decoding it needs a ZonedDateTime
     * adapter registered on the Moshi instance.
     */
    @JsonClass(generateAdapter = true)
    data class HashtagDetailsTsukurepo2(
        @Json(name = "id") val id: Long,
        @Json(name = "recipe") val recipe: Recipe,
        @Json(name = "items") val items: List<HashtagDetailsTsukurepo2Item>,
        @Json(name = "created") val createdAt: ZonedDateTime?,
    ) {
        @JsonClass(generateAdapter = true)
        data class Recipe(
            @Json(name = "id") val id: Long,
            @Json(name = "name") val name: String,
            @Json(name = "tofu_image_params") val tofuImageParams: TofuImageParams?,
        )

        /**
         * This is a plain class, not a data class, so equality is by identity. itemType is a raw
         * String, and the types do not require media or video to be present.
         */
        @JsonClass(generateAdapter = true)
        class HashtagDetailsTsukurepo2Item(
            @Json(name = "item_type") val itemType: String,
            @Json(name = "media") val media: Media?,
            @Json(name = "video") val video: Video?,
        ) {
            @JsonClass(generateAdapter = true)
            data class Media(
                @Json(name = "tofu_image_params") val tofuImageParams: TofuImageParams?,
            )

            /**
             * Every field is nullable, so a partial video object still parses.
             */
            @JsonClass(generateAdapter = true)
            data class Video(
                @Json(name = "convert_status") val convertStatus: String?,
                @Json(name = "play_count") val playCount: Int?,
                @Json(name = "play_time") val playTime: Float?,
                @Json(name = "thumbnail_count") val thumbnailCount: Int?,
                @Json(name = "playable") val playable: Boolean?,
                @Json(name = "url_for_hls_playlist") val urlForHlsPlaylist: String?,
                @Json(name = "url_for_mp4") val urlForMp4: String?,
                @Json(name = "url_for_mp4_normal") val urlForMp4Normal: String?,
                @Json(name = "thumbnail_urls") val thumbnailUrls: List<String>?,
            )
        }
    }
}
