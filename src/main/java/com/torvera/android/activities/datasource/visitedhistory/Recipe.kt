/*
 * Moshi model of a recipe payload, with nested types for the author, ingredient names and media.
 * The media's medium-square alternate carries an image URL. Codegen maps each JSON key through
 * @Json, and the "user" key fills author.
 */
package com.torvera.android.activities.datasource.visitedhistory

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Recipe(
        @Json(name = "id") val id: Long,
        @Json(name = "name") val name: String,
        @Json(name = "ingredients") val ingredients: List<Ingredient>,
        @Json(name = "media") val media: Media?,
        @Json(name = "user") val author: Author,
        @Json(name = "visibility") val visibility: String
) {

    @JsonClass(generateAdapter = true)
    data class Author(
            @Json(name = "id") val id: Long,
            @Json(name = "name") val name: String
    )

    @JsonClass(generateAdapter = true)
    data class Ingredient(
            @Json(name = "name") val name: String
    )

    /**
     * media is the only nullable field in Recipe. When media is present, its alternates,
     * medium-square entry and url are all required.
     */
    @JsonClass(generateAdapter = true)
    data class Media(
            @Json(name = "alternates") val alternates: Alternates
    ) {

        @JsonClass(generateAdapter = true)
        data class Alternates(
                @Json(name = "medium-square") val mediumSquare: MediumSquare
        ) {

            @JsonClass(generateAdapter = true)
            data class MediumSquare(
                    @Json(name = "url") val url: String
            )
        }
    }
}
