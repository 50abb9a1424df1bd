/*
 * Recipe model mapped to JSON by Moshi, with each property bound to the key named in its @Json
 * annotation. Ingredient, Media and User are nested objects that have adapters of their own. Only
 * media may be null or left out; all other fields must be present and non-null.
 */
package com.torvera.android.activities.datastore.honorrecipes

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HonorRecipe(
    @Json(name = "id") val id: Long,
    @Json(name = "name") val name: String,
    @Json(name = "ingredients") val ingredients: List<Ingredient>,
    @Json(name = "media") val media: Media?,
    @Json(name = "user") val user: User,
) {
    @JsonClass(generateAdapter = true)
    data class Ingredient(
        @Json(name = "name") val name: String,
    )

    @JsonClass(generateAdapter = true)
    data class Media(
        @Json(name = "thumbnail") val thumbnail: String,
    )

    @JsonClass(generateAdapter = true)
    data class User(
        @Json(name = "id") val id: Long,
        @Json(name = "name") val name: String,
    )
}
