/*
 * Immutable recipe model read from JSON, with nested ingredient, media and user types whose @Json
 * names match their property names. media is the only nullable property, so the adapters below let
 * it be absent or null, while every other field is required.
 */
package com.torvera.android.activities.datasource.honorrecipes

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HonorRecipe(
    @Json(name = "id")
    val id: Long,
    @Json(name = "name")
    val name: String,
    @Json(name = "ingredients")
    val ingredients: List<Ingredient>,
    @Json(name = "media")
    val media: Media?,
    @Json(name = "user")
    val user: User
) {
    @JsonClass(generateAdapter = true)
    data class Ingredient(
        @Json(name = "name")
        val name: String
    )

    @JsonClass(generateAdapter = true)
    data class Media(
        @Json(name = "thumbnail")
        val thumbnail: String
    )

    @JsonClass(generateAdapter = true)
    data class User(
        @Json(name = "id")
        val id: Long,
        @Json(name = "name")
        val name: String
    )
}
