/*
 * Describes one in-app notification as Moshi-generated adapters decode it from JSON. Nested types
 * hold the attached media, the sender's icon with its size alternates, and extra metadata. A
 * non-null property that is missing or null in the JSON makes decoding fail, while media,
 * clusterMessage, userIcon and meta may be null.
 */
package com.torvera.android.activities.datasource.inappnotification

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

@JsonClass(generateAdapter = true)
data class InAppNotification(
    @Json(name = "id")
    val id: Long,
    @Json(name = "user_id")
    val userId: Long,
    val type: String,
    @Json(name = "message")
    val message: String,
    @Json(name = "link_url")
    val linkUrl: String,
    @Json(name = "media")
    val media: Media?,
    @Json(name = "cluster_key")
    val clusterKey: String,
    @Json(name = "cluster_message")
    val clusterMessage: String?,
    @Json(name = "confirmed")
    val confirmed: Boolean,
    @Json(name = "expires")
    val expires: ZonedDateTime,
    @Json(name = "created")
    val created: ZonedDateTime,
    @Json(name = "cluster_count")
    val clusterCount: Int,
    @Json(name = "user_icon")
    val userIcon: UserIcon?,
    @Json(name = "meta")
    val meta: Meta?
) {
    @JsonClass(generateAdapter = true)
    data class Media(
        @Json(name = "original")
        val original: String,
        @Json(name = "mime_type")
        val mimeType: String
    )

    @JsonClass(generateAdapter = true)
    data class UserIcon(
        @Json(name = "alternates")
        val alternates: Alternates,
        @Json(name = "original")
        val original: String,
        @Json(name = "mime_type")
        val mimeType: String,
        @Json(name = "thumbnail")
        val thumbnail: String
    ) {
        @JsonClass(generateAdapter = true)
        data class Alternates(
            @Json(name = "medium-square")
            val mediumSquare: MediumSquare,
            @Json(name = "medium")
            val medium: Medium
        ) {
            @JsonClass(generateAdapter = true)
            data class MediumSquare(
                @Json(name = "url")
                val url: String,
                @Json(name = "width")
                val width: String
            )

            @JsonClass(generateAdapter = true)
            data class Medium(
                @Json(name = "url")
                val url: String,
                @Json(name = "width")
                val width: String
            )
        }
    }

    @JsonClass(generateAdapter = true)
    data class Meta(
        @Json(name = "subjective_user_id")
        val subjectiveUserId: Long?
    )
}
