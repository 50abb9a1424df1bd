/*
 * Models one feed entry as read from JSON: an id, a type string, a creation time, optional media
 * with three string fields, and a list of pinned recipes. Each pinned recipe pairs its own id with
 * a recipe's id and name.
 */
package com.torvera.android.activities.datastore.feeds

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

@JsonClass(generateAdapter = true)
data class FeedItem(
  @Json(name = "id") val id: Long,
  @Json(name = "media") val media: Media?,
  @Json(name = "type") val type: String,
  @Json(name = "created") val created: ZonedDateTime,
  @Json(name = "pinned_recipes") val pinnedRecipes: List<PinnedRecipe>
) {
  @JsonClass(generateAdapter = true)
  data class Media(
    @Json(name = "custom") val custom: String,
    @Json(name = "original") val original: String,
    @Json(name = "thumbnail") val thumbnail: String
  )

  @JsonClass(generateAdapter = true)
  data class PinnedRecipe(
    @Json(name = "id") val id: Long,
    @Json(name = "recipe") val recipe: Recipe
  ) {
    @JsonClass(generateAdapter = true)
    data class Recipe(
      @Json(name = "id") val id: Long,
      @Json(name = "name") val name: String
    )
  }
}
