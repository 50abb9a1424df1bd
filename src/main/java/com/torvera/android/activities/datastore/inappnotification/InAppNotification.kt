/*
 * Describes one in-app notification as it appears in JSON, with each snake_case key mapped to a
 * Kotlin property through its @Json name. The nested Media, Meta and UserIcon types model
 * sub-objects, and UserIcon holds Alternates with medium and medium-square image entries. Every
 * non-null property must be present for parsing to succeed, while media, cluster_message,
 * user_icon and meta may be absent or null.
 */
package com.torvera.android.activities.datastore.inappnotification

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

@JsonClass(generateAdapter = true)
data class InAppNotification(
    @Json(name = "id") val id: Long,
    @Json(name = "user_id") val userId: Long,
    @Json(name = "type") val type: String,
    @Json(name = "message") val message: String,
    @Json(name = "link_url") val linkUrl: String,
    @Json(name = "media") val media: Media?,
    @Json(name = "cluster_key") val clusterKey: String,
    @Json(name = "cluster_message") val clusterMessage: String?,
    @Json(name = "confirmed") val confirmed: Boolean,
    @Json(name = "expires") val expires: ZonedDateTime,
    @Json(name = "created") val created: ZonedDateTime,
    @Json(name = "cluster_count") val clusterCount: Int,
    @Json(name = "user_icon") val userIcon: UserIcon?,
    @Json(name = "meta") val meta: Meta?
) {

    /**
     * Attached media is given as the original file location plus its MIME type, and both are
     * required whenever a media object is present.
     */
    @JsonClass(generateAdapter = true)
    data class Media(
        @Json(name = "original") val original: String,
        @Json(name = "mime_type") val mimeType: String
    )

    @JsonClass(generateAdapter = true)
    data class Meta(
        @Json(name = "subjective_user_id") val subjectiveUserId: Long?,
    )

    /**
     * Once user_icon is not null, its alternates, original, mime_type and thumbnail entries are
     * all required.
     */
    @JsonClass(generateAdapter = true)
    data class UserIcon(
        @Json(name = "alternates") val alternates: Alternates,
        @Json(name = "original") val original: String,
        @Json(name = "mime_type") val mimeType: String,
        @Json(name = "thumbnail") val thumbnail: String
    ) {

        @JsonClass(generateAdapter = true)
        data class Alternates(
            @Json(name = "medium-square") val mediumSquare: MediumSquare,
            @Json(name = "medium") val medium: Medium
        ) {

            /**
             * Width is typed as String, so callers must parse it before using it as a number;
             * MediumSquare has the same shape.
             */
            @JsonClass(generateAdapter = true)
            data class Medium(
                @Json(name = "url") val url: String,
                @Json(name = "width") val width: String
            )

            @JsonClass(generateAdapter = true)
            data class MediumSquare(
                @Json(name = "url") val url: String,
                @Json(name = "width") val width: String
            )
        }
    }
}
