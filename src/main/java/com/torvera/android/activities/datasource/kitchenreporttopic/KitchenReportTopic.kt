/*
 * Models a kitchen report topic and its optional recipe with nested media, with Moshi generating
 * an adapter for each class. Json annotations map snake_case keys to properties, and nullable
 * types mark the fields that accept JSON null.
 */
package com.torvera.android.activities.datasource.kitchenreporttopic

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

@JsonClass(generateAdapter = true)
data class KitchenReportTopic(
    @Json(name = "id") val id: Long,
    @Json(name = "value") val value: String?,
    @Json(name = "topic_message_id") val topicMessageId: Int,
    @Json(name = "topic_message") val topicMessage: String?,
    @Json(name = "complemented_topic_list_text") val topicListText: String,
    @Json(name = "prize") val prize: String?,
    @Json(name = "created_at") val createAt: ZonedDateTime,
    @Json(name = "recipe") val recipe: KitchenReportTopic.Recipe?
) {
    @JsonClass(generateAdapter = true)
    data class Recipe(
        @Json(name = "id")
        val id: Long,
        @Json(name = "name")
        val name: String,
        @Json(name = "media")
        val media: Media?
    ) {
        @JsonClass(generateAdapter = true)
        data class Media(
            @Json(name = "alternates")
            val alternates: Alternates
        ) {
            /**
             * Only the "medium-square" key is read; once media is present, it and its url are
             * required.
             */
            @JsonClass(generateAdapter = true)
            data class Alternates(
                @Json(name = "medium-square")
                val mediumSquare: MediumSquare
            ) {
                @JsonClass(generateAdapter = true)
                data class MediumSquare(
                    @Json(name = "url")
                    val url: String
                )
            }
        }
    }
}
