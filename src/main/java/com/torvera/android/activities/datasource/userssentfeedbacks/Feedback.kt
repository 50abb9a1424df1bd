/*
 * Describes one piece of feedback as read from JSON: its text and link, the user who sent it, the
 * recipe it concerns, its media and an optional reply, with each nested JSON object mapped to a
 * nested class. Only reply and User.media accept absence or null; every other field is required.
 */
package com.torvera.android.activities.datasource.userssentfeedbacks

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

@JsonClass(generateAdapter = true)
data class Feedback(
    @Json(name = "id") val id: Long,
    val created: ZonedDateTime,
    val url: String,
    val body: String,
    val user: User,
    val recipe: Recipe,
    val media: Media,
    val reply: Reply?,
) {
    /**
     * media is nullable, so a sender with no picture still parses.
     */
    @JsonClass(generateAdapter = true)
    data class User(
        val id: Long,
        val name: String,
        val media: UserMedia?,
    ) {
        @JsonClass(generateAdapter = true)
        data class UserMedia(
            val original: String,
            val thumbnail: String,
        )
    }

    @JsonClass(generateAdapter = true)
    data class Recipe(
        val id: Long,
        val name: String,
        val description: String,
        val user: RecipeAuthor,
    ) {
        @JsonClass(generateAdapter = true)
        data class RecipeAuthor(
            val id: Long,
            val name: String,
        )
    }

    @JsonClass(generateAdapter = true)
    data class Media(
        val original: String,
        val custom: String,
    )

    @JsonClass(generateAdapter = true)
    data class Reply(
        val comment: String,
    )
}
