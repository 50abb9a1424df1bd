/*
 * User summary whose non-null properties the generated Moshi adapter requires in the JSON; image,
 * name and location are optional.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.net.URI

@JsonClass(generateAdapter = true)
data class UserThumbnailDTO(
  @Json(name = "type")
  val type: UserThumbnailType,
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
  @Json(name = "published_recipes_count")
  val publishedRecipesCount: Int,
  @Json(name = "location")
  val location: String?,
) {
  enum class UserThumbnailType(private val `value`: String) {
    @Json(name = "user_thumbnail")
    USER_THUMBNAIL("user_thumbnail"),
  }
}
