/*
 * Data classes for a video record that Moshi reads from JSON. The record holds an id, a Tonyu
 * block with playback state and stream URLs, a Media block with the original asset, and a list of
 * related recipe videos. `@Json` maps each snake_case key onto its Kotlin property, and
 * `@JsonClass(generateAdapter = true)` asks Moshi's code generation for an adapter per class.
 */
package com.torvera.android.activities.datastore.videos

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Video(
    @Json(name = "id") val id: Long,
    @Json(name = "tonyu") val tonyu: Tonyu,
    @Json(name = "media") val media: Media,
    @Json(name = "recent_recipe_videos") val recentRecipeVideos: List<RecentRecipeVideo>
) {
    /**
     * Every field here is nullable except hasRemodeled, whose JSON key literally ends with a
     * question mark.
     */
    @JsonClass(generateAdapter = true)
    data class Tonyu(
        @Json(name = "convert_status") val convertStatus: String?,
        @Json(name = "play_count") val playCount: Int?,
        @Json(name = "play_time") val playTime: Double?,
        @Json(name = "thumbnail_count") val thumbnailCount: Int?,
        @Json(name = "playable") val playable: Boolean?,
        @Json(name = "url_for_mp4") val urlForMp4: String?,
        @Json(name = "url_for_hls_low") val urlForHlsLow: String?,
        @Json(name = "url_for_hls_normal") val urlForHlsNormal: String?,
        @Json(name = "url_for_hls_hi") val urlForHlsHi: String?,
        @Json(name = "url_for_hls_playlist") val urlForHlsPlayList: String?,
        @Json(name = "has_remodeled?") val hasRemodeled: Boolean,
        @Json(name = "remodeled_urls") val remodeledUrls: RemodeledUrls?
    ) {
        /**
         * The block itself is nullable on Tonyu, but when it is present both URLs must be non-null
         * strings.
         */
        @JsonClass(generateAdapter = true)
        data class RemodeledUrls(
            @Json(name = "url_for_mp4") val urlForMp4: String,
            @Json(name = "url_for_hls_low") val urlForHlsLow: String
        )
    }

    @JsonClass(generateAdapter = true)
    data class Media(
        @Json(name = "original") val original: String
    )

    /**
     * Each recent recipe video nests its own Media type, which carries a thumbnail. It is a
     * separate type from Video.Media, so the two cannot be swapped.
     */
    @JsonClass(generateAdapter = true)
    data class RecentRecipeVideo(
        @Json(name = "id") val id: Long,
        @Json(name = "recipe_id") val recipeId: Long,
        @Json(name = "title") val title: String,
        @Json(name = "media") val media: Media
    ) {
        @JsonClass(generateAdapter = true)
        data class Media(
            @Json(name = "thumbnail") val thumbnail: String
        )
    }
}
