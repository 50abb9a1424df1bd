/*
 * Maps a menu JSON object onto Kotlin data classes. A menu holds an id, a title, its owning user,
 * a picture and a list of recipe references. Each nested JSON object gets its own nested data
 * class, and each @Json name gives the exact JSON key.
 */
package com.torvera.android.activities.datastore.menus

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Menu(
    @Json(name = "id")
    val id: Long,
    @Json(name = "title")
    val title: String,
    @Json(name = "user")
    val user: User,
    @Json(name = "media")
    val media: Media,
    @Json(name = "members")
    val members: List<Recipe>
) {
    /**
     * User.media is the only nullable property in the whole tree. It uses User.Media, which is a
     * separate class from Menu.Media and carries only a thumbnail string.
     */
    @JsonClass(generateAdapter = true)
    data class User(
        @Json(name = "name")
        val name: String,
        @Json(name = "media")
        val media: Media?
    ) {
        @JsonClass(generateAdapter = true)
        data class Media(
            @Json(name = "thumbnail")
            val thumbnail: String
        )
    }

    @JsonClass(generateAdapter = true)
    data class Media(
        @Json(name = "original")
        val original: String,
        @Json(name = "alternates")
        val alternates: Alternates
    ) {
        @JsonClass(generateAdapter = true)
        data class Alternates(
            @Json(name = "medium-square")
            val mediumSquare: MediumSquare
        ) {
            @JsonClass(generateAdapter = true)
            data class MediumSquare(
                @Json(name = "url")
                val url: String,
                @Json(name = "width")
                val width: Int,
                @Json(name = "height")
                val height: Int
            )
        }
    }

    /**
     * A recipe entry keeps only its id; any other keys in a members element are skipped when it is
     * read.
     */
    @JsonClass(generateAdapter = true)
    data class Recipe(
        @Json(name = "id")
        val id: Long
    )
}
