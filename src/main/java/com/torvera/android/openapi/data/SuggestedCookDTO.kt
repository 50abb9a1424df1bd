/*
 * Holds one suggested cook as Moshi maps it from JSON. Each property is bound to the snake_case
 * key in its @Json annotation, and only the nullable properties may be missing or null in the
 * payload.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.net.URI

@JsonClass(generateAdapter = true)
data class SuggestedCookDTO(
    @Json(name = "type")
    val type: SuggestedCookType,
    @Json(name = "id")
    val id: Int,
    @Json(name = "image")
    val image: ImageDTO?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "href")
    val href: URI,
    @Json(name = "torvera_id")
    val torveraId: String,
    @Json(name = "published_cooksnaps_count")
    val publishedCooksnapsCount: Int,
    @Json(name = "published_recipes_count")
    val publishedRecipesCount: Int?,
    @Json(name = "latest_cooksnaps")
    val latestCooksnaps: List<CommentDTO>,
    @Json(name = "latest_recipes")
    val latestRecipes: List<RecipeDTO>,
) {

    enum class SuggestedCookType(private val value: String) {
        @Json(name = "suggested_cook")
        SUGGESTED_COOK("suggested_cook")
    }
}
