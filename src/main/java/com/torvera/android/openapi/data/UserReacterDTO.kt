/*
 * A user in a list of those who reacted, with id, torvera id and counts of published cooksnaps and
 * tips. It also has an optional image, name, recipe count and location.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * type, id, torvera_id and both published counts are required; recipe_count, name, image and
 * location may be null.
 */
@JsonClass(generateAdapter = true)
data class UserReacterDTO(
    @Json(name = "type") val type: UserReacterType,
    @Json(name = "id") val id: Int,
    @Json(name = "image") val image: ImageDTO?,
    @Json(name = "name") val name: String?,
    @Json(name = "recipe_count") val recipeCount: Int?,
    @Json(name = "torvera_id") val torveraId: String,
    @Json(name = "published_cooksnaps_count") val publishedCooksnapsCount: Int,
    @Json(name = "published_tips_count") val publishedTipsCount: Int,
    @Json(name = "location") val location: String?,
) {
    /**
     * Any "type" other than "user_reacter" fails parsing.
     */
    enum class UserReacterType(private val value: String) {
        @Json(name = "user_reacter")
        USER_REACTER("user_reacter"),
    }
}
