package com.torvera.android.activities.datasource.visitedhistory

import o1.l.a.k
import o1.l.a.m

/**
 * The JSON key "user" maps to author. media is the only nullable field; every other key must be
 * present.
 */
@m(generateAdapter = true)
data class Recipe(
        @k(name = "id") val id: Long,
        @k(name = "name") val name: String,
        @k(name = "ingredients") val ingredients: List<Ingredient>,
        @k(name = "media") val media: Media?,
        @k(name = "user") val author: Author,
        @k(name = "visibility") val visibility: String
) {

    @m(generateAdapter = true)
    data class Author(
            @k(name = "id") val id: Long,
            @k(name = "name") val name: String
    )

    @m(generateAdapter = true)
    data class Ingredient(
            @k(name = "name") val name: String
    )

    @m(generateAdapter = true)
    data class Media(
            @k(name = "alternates") val alternates: Alternates
    ) {

        /**
         * The JSON key "medium-square" is not a valid Kotlin name, so the property is
         * mediumSquare.
         */
        @m(generateAdapter = true)
        data class Alternates(
                @k(name = "medium-square") val mediumSquare: MediumSquare
        ) {

            @m(generateAdapter = true)
            data class MediumSquare(
                    @k(name = "url") val url: String
            )
        }
    }
}
