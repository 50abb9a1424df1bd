/*
 * Models one feed activity entry: a type, an id and an occurred_at string that must always be
 * present, plus optional actor, verb, subject and via. Both enums take their JSON strings from
 * their @Json names.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter=true)
data class FeedActivityDTO(
    @Json(
        name = "type"
    )
    val type: FeedActivityType,
    @Json(
        name = "id"
    )
    val id: String,
    @Json(
        name = "occurred_at"
    )
    val occurredAt: String,
    @Json(
        name = "actor"
    )
    val actor: FeedReferenceDTO?,
    @Json(
        name = "verb"
    )
    val verb: FeedActivityVerb?,
    @Json(
        name = "subject"
    )
    val subject: FeedReferenceDTO?,
    @Json(
        name = "via"
    )
    val via: FeedReferenceDTO?
) {
  enum class FeedActivityType(
    private val `value`: String
  ) {
    @Json(name = "feeds/activity")
    FEEDS_SLASH_ACTIVITY("feeds/activity"),
  }

  enum class FeedActivityVerb(
    private val `value`: String
  ) {
    @Json(name = "attached")
    ATTACHED("attached"),
    @Json(name = "commented")
    COMMENTED("commented"),
    @Json(name = "cooksnapped")
    COOKSNAPPED("cooksnapped"),
    @Json(name = "followed")
    FOLLOWED("followed"),
    @Json(name = "opened")
    OPENED("opened"),
    @Json(name = "published")
    PUBLISHED("published"),
    @Json(name = "reacted")
    REACTED("reacted"),
    @Json(name = "suggested")
    SUGGESTED("suggested"),
    @Json(name = "welcomed")
    WELCOMED("welcomed"),
    @Json(name = "contributed")
    CONTRIBUTED("contributed"),
  }
}
