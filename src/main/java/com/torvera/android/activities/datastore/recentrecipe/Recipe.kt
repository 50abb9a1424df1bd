/*
 * Describes the recipe JSON read by Moshi's generated adapters. Only the recipe id is non-null, so
 * one recipe without an id fails the whole page decode. Every other field is nullable and decodes
 * as null when missing.
 */
package com.torvera.android.activities.datastore.recentrecipe

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Recipe(
    @Json(name = "id")
    val id: Long,
    @Json(name = "name")
    val name: String?,
    @Json(name = "user")
    val user: User?,
    @Json(name = "media")
    val media: Media?,
    @Json(name = "ingredients")
    val ingredients: List<Ingredient>?,
) {

    @JsonClass(generateAdapter = true)
    data class User(
        @Json(name = "name")
        val name: String?,
    )

    @JsonClass(generateAdapter = true)
    data class Media(
        @Json(name = "custom")
        val custom: String?,
        @Json(name = "alternates")
        val alternates: Alternates?,
    ) {
        @JsonClass(generateAdapter = true)
        data class Alternates(
            @Json(name = "medium-square")
            val mediumSquare: MediumSquare?
        ) {
            @JsonClass(generateAdapter = true)
            data class MediumSquare(
                @Json(name = "url")
                val url: String?,
            )
        }
    }

    @JsonClass(generateAdapter = true)
    data class Ingredient(
        @Json(name = "id")
        val id: Int?,
        @Json(name = "name")
        val name: String?,
        @Json(name = "quantity")
        val quantity: String?,
    )
}
