/*
 * Models one feedback entry as immutable nested data classes that Moshi maps from JSON, with each
 * property bound to its key by @Json. User, Recipe, Media and Reply mirror nested JSON objects.
 * Each class is marked for its own adapter class, such as FeedbackJsonAdapter and
 * Feedback_MediaJsonAdapter. Only reply and the user's media are nullable, so every other key must
 * be present and non-null when reading.
 */
package com.torvera.android.activities.datastore.userssentfeedbacks

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

@JsonClass(generateAdapter = true)
data class Feedback(
    @Json(name = "id") val id: Long,
    @Json(name = "created") val created: ZonedDateTime,
    @Json(name = "url") val url: String,
    @Json(name = "body") val body: String,
    @Json(name = "user") val user: User,
    @Json(name = "recipe") val recipe: Recipe,
    @Json(name = "media") val media: Media,
    @Json(name = "reply") val reply: Reply?
) {

    @JsonClass(generateAdapter = true)
    data class User(
        @Json(name = "id") val id: Long,
        @Json(name = "name") val name: String,
        @Json(name = "media") val media: UserMedia?
    ) {
        @JsonClass(generateAdapter = true)
        data class UserMedia(
            @Json(name = "original") val original: String,
            @Json(name = "thumbnail") val thumbnail: String
        )
    }

    @JsonClass(generateAdapter = true)
    data class Recipe(
        @Json(name = "id") val id: Long,
        @Json(name = "name") val name: String,
        @Json(name = "description") val description: String,
        @Json(name = "user") val user: RecipeAuthor
    ) {
        @JsonClass(generateAdapter = true)
        data class RecipeAuthor(
            @Json(name = "id") val id: Long,
            @Json(name = "name") val name: String
        )
    }

    /**
     * Both URLs are required here, unlike User.UserMedia, which may itself be absent.
     */
    @JsonClass(generateAdapter = true)
    data class Media(
        @Json(name = "original") val original: String,
        @Json(name = "custom") val custom: String
    )

    @JsonClass(generateAdapter = true)
    data class Reply(
        @Json(name = "comment") val comment: String
    )
}
