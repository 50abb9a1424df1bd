/*
 * Describes the JSON shape of a menu for Moshi. A menu has an id and title, the owning user, its
 * media with a medium-square alternate, and member recipes that carry only an id. Every type
 * requests a generated adapter, and each property is read from the JSON key given in its Json
 * annotation.
 */
package com.torvera.android.activities.datasource.menus

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Menu(
    @param:Json(name = "id")
    val id: Long,

    @param:Json(name = "title")
    val title: String,

    @param:Json(name = "user")
    val user: User,

    @param:Json(name = "media")
    val media: Media,

    @param:Json(name = "members")
    val members: List<Recipe>
) {

    /**
     * The user's media is declared nullable, unlike the menu's own media, which is required.
     */
    @JsonClass(generateAdapter = true)
    data class User(
        @param:Json(name = "name")
        val name: String,

        @param:Json(name = "media")
        val media: Media?
    ) {

        /**
         * This type is separate from Menu.Media and holds only a thumbnail URL.
         */
        @JsonClass(generateAdapter = true)
        data class Media(
            @param:Json(name = "thumbnail")
            val thumbnail: String
        )
    }

    @JsonClass(generateAdapter = true)
    data class Media(
        @param:Json(name = "original")
        val original: String,

        @param:Json(name = "alternates")
        val alternates: Alternates
    ) {

        /**
         * The JSON key "medium-square" is not a valid Kotlin identifier, so it is mapped onto
         * mediumSquare through the Json name.
         */
        @JsonClass(generateAdapter = true)
        data class Alternates(
            @param:Json(name = "medium-square")
            val mediumSquare: MediumSquare
        ) {

            @JsonClass(generateAdapter = true)
            data class MediumSquare(
                @param:Json(name = "url")
                val url: String,

                @param:Json(name = "width")
                val width: Int,

                @param:Json(name = "height")
                val height: Int
            )
        }
    }

    /**
     * Only the id of each member recipe is kept.
     */
    @JsonClass(generateAdapter = true)
    data class Recipe(
        @param:Json(name = "id")
        val id: Long
    )
}
