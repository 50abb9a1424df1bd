/*
 * Models one recipe feedback entry read from JSON, with each property bound to the key of the same
 * name. Nested classes hold the owner's reply, two media links, the recipe with its author's name,
 * and the posting user with an optional thumbnail. FeedbackJsonAdapter reads and writes the
 * top-level object and hands each nested object to the adapter for its class.
 */
package com.torvera.android.activities.datasource.recipesfeedbacks

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

/**
 * Reply is the only nullable top-level property, so FeedbackJsonAdapter accepts a missing or null
 * "reply" but throws for any other required key that is absent or null.
 */
@JsonClass(generateAdapter = true)
data class Feedback(
    @Json(name = "id")
    val id: Long,
    @Json(name = "created")
    val created: ZonedDateTime,
    @Json(name = "body")
    val body: String,
    @Json(name = "reply")
    val reply: Reply?,
    @Json(name = "url")
    val url: String,
    @Json(name = "media")
    val media: Media,
    @Json(name = "recipe")
    val recipe: Recipe,
    @Json(name = "user")
    val user: User
) {
    /**
     * Holds only the reply text; a feedback with no reply carries null instead of an instance.
     */
    @JsonClass(generateAdapter = true)
    data class Reply(
        @Json(name = "comment")
        val comment: String
    )

    /**
     * Both links are required non-null strings; Feedback_MediaJsonAdapter rejects an object
     * lacking either.
     */
    @JsonClass(generateAdapter = true)
    data class Media(
        @Json(name = "original")
        val original: String,
        @Json(name = "custom")
        val custom: String
    )

    @JsonClass(generateAdapter = true)
    data class Recipe(
        @Json(name = "name")
        val name: String,
        @Json(name = "user")
        val user: User
    ) {
        /**
         * Distinct from Feedback.User: it keeps only the recipe author's name, with no id or
         * media.
         */
        @JsonClass(generateAdapter = true)
        data class User(
            @Json(name = "name")
            val name: String
        )
    }

    /**
     * Describes the poster of the feedback, whose media object may be null or absent.
     */
    @JsonClass(generateAdapter = true)
    data class User(
        @Json(name = "id")
        val id: Long,
        @Json(name = "name")
        val name: String,
        @Json(name = "media")
        val media: Media?
    ) {
        /**
         * Inside User this nested class shadows the outer Feedback.Media, so the unqualified Media
         * in User refers to this thumbnail-only type.
         */
        @JsonClass(generateAdapter = true)
        data class Media(
            @Json(name = "thumbnail")
            val thumbnail: String
        )
    }
}
