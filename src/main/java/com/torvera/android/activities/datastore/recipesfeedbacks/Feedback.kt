/*
 * Models one feedback entry decoded from JSON through Moshi-generated adapters, with nested types
 * for its media, its optional reply, the recipe it belongs to and the posting user. Only reply and
 * the user's media may be null; every other property must be present and non-null. Decoding
 * created needs a ZonedDateTime adapter registered on the Moshi instance.
 */
package com.torvera.android.activities.datastore.recipesfeedbacks

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

@JsonClass(generateAdapter = true)
data class Feedback(

  @Json(name = "id")
  val id: Long,

  @Json(name = "created")
  val created: ZonedDateTime,

  @Json(name = "body")
  val body: String,

  @Json(name = "reply")
  val reply: Reply?,

  @Json(name = "url")
  val url: String,

  @Json(name = "media")
  val media: Media,

  @Json(name = "recipe")
  val recipe: Recipe,

  @Json(name = "user")
  val user: User,
) {

  /**
   * Both URLs are required; this type is distinct from User.Media, which holds only a thumbnail.
   */
  @JsonClass(generateAdapter = true)
  data class Media(

    @Json(name = "original")
    val original: String,

    @Json(name = "custom")
    val custom: String,
  )

  @JsonClass(generateAdapter = true)
  data class Reply(

    @Json(name = "comment")
    val comment: String,
  )

  /**
   * User here resolves to the nested Recipe.User, which carries only a name, not the id and media
   * of Feedback.User.
   */
  @JsonClass(generateAdapter = true)
  data class Recipe(

    @Json(name = "name")
    val name: String,

    @Json(name = "user")
    val user: User,
  ) {

    @JsonClass(generateAdapter = true)
    data class User(

      @Json(name = "name")
      val name: String,
    )
  }

  @JsonClass(generateAdapter = true)
  data class User(

    @Json(name = "id")
    val id: Long,

    @Json(name = "name")
    val name: String,

    @Json(name = "media")
    val media: Media?,
  ) {

    /**
     * When the user's media object is present, its thumbnail must be a non-null string, even
     * though media itself is optional.
     */
    @JsonClass(generateAdapter = true)
    data class Media(

      @Json(name = "thumbnail")
      val thumbnail: String,
    )
  }
}
