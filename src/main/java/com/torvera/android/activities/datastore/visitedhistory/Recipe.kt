/*
 * Describes the JSON shape of a recipe for Moshi: each property is bound to a JSON key through
 * @Json, and the nested types mirror nested objects. Only media may be null, and the author is
 * read from the "user" key.
 */
package com.torvera.android.activities.datastore.visitedhistory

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
    data class Ingredient(
        @Json(name = "name") val name: String
    )

    @JsonClass(generateAdapter = true)
    data class Media(
        @Json(name = "alternates") val alternates: Alternates
    ) {
        @JsonClass(generateAdapter = true)
        data class Alternates(
            @Json(name = "medium-square") val mediumSquare: MediumSquare,
        ) {
            @JsonClass(generateAdapter = true)
            data class MediumSquare(
                @Json(name = "url") val url: String
            )
        }
    }

    @JsonClass(generateAdapter = true)
    data class Author(
        @Json(name = "id") val id: Long,
        @Json(name = "name") val name: String
    )
}
