/*
 * Holds one cook entry in a feed, with each property mapped from a snake_case JSON key through
 * @Json and an adapter requested via @JsonClass. Only name and image may be null. The type key
 * must carry "feeds/cook", the only constant that FeedCookType declares.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.net.URI

@JsonClass(generateAdapter = true)
data class FeedCookDTO(
        @Json(name = "type") val type: FeedCookType,
        @Json(name = "id") val id: Int,
        @Json(name = "name") val name: String?,
        @Json(name = "image") val image: ImageDTO?,
        @Json(name = "url") val url: URI,
        @Json(name = "torvera_id") val torveraId: String,
        @Json(name = "published_cooksnaps_count") val publishedCooksnapsCount: Int,
        @Json(name = "published_recipes_count") val publishedRecipesCount: Int,
        @Json(name = "latest_cooksnaps") val latestCooksnaps: List<FeedCommentDTO>,
        @Json(name = "latest_recipes") val latestRecipes: List<FeedRecipeDTO>
) {

    enum class FeedCookType(private val value: String) {
        @Json(name = "feeds/cook")
        FEEDS_SLASH_COOK(value = "feeds/cook")
    }
}
