/*
 * Describes the JSON shape of one video record: a numeric id, a tonyu block of playback status and
 * stream URLs, a media block with an original URL, and a list of recent recipe videos. Each class
 * is marked for its own Moshi adapter, so reading a record walks down through nested adapters, one
 * per class.
 */
package com.torvera.android.activities.datasource.videos

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Video(
    @Json(name = "id")
    val id: Long,
    @Json(name = "tonyu")
    val tonyu: Tonyu,
    @Json(name = "media")
    val media: Media,
    @Json(name = "recent_recipe_videos")
    val recentRecipeVideos: List<RecentRecipeVideo>
) {
    /**
     * Every field here is nullable except hasRemodeled. A missing or null has_remodeled? key (the
     * question mark is part of the name) makes parsing fail, while absent URLs simply stay null.
     */
    @JsonClass(generateAdapter = true)
    data class Tonyu(
        @Json(name = "convert_status")
        val convertStatus: String?,
        @Json(name = "play_count")
        val playCount: Int?,
        @Json(name = "play_time")
        val playTime: Double?,
        @Json(name = "thumbnail_count")
        val thumbnailCount: Int?,
        @Json(name = "playable")
        val playable: Boolean?,
        @Json(name = "url_for_mp4")
        val urlForMp4: String?,
        @Json(name = "url_for_hls_low")
        val urlForHlsLow: String?,
        @Json(name = "url_for_hls_normal")
        val urlForHlsNormal: String?,
        @Json(name = "url_for_hls_hi")
        val urlForHlsHi: String?,
        @Json(name = "url_for_hls_playlist")
        val urlForHlsPlayList: String?,
        @Json(name = "has_remodeled?")
        val hasRemodeled: Boolean,
        @Json(name = "remodeled_urls")
        val remodeledUrls: RemodeledUrls?
    ) {
        @JsonClass(generateAdapter = true)
        data class RemodeledUrls(
            @Json(name = "url_for_mp4")
            val urlForMp4: String,
            @Json(name = "url_for_hls_low")
            val urlForHlsLow: String
        )
    }

    @JsonClass(generateAdapter = true)
    data class Media(
        @Json(name = "original")
        val original: String
    )

    /**
     * This class nests its own Media type holding a thumbnail, which is separate from the outer
     * Media that holds original.
     */
    @JsonClass(generateAdapter = true)
    data class RecentRecipeVideo(
        @Json(name = "id")
        val id: Long,
        @Json(name = "recipe_id")
        val recipeId: Long,
        @Json(name = "title")
        val title: String,
        @Json(name = "media")
        val media: Media
    ) {
        @JsonClass(generateAdapter = true)
        data class Media(
            @Json(name = "thumbnail")
            val thumbnail: String
        )
    }
}
