/*
 * An emoji icon as a type tag and a string value; the tag's only accepted JSON string is
 * "chime/emoji_icon".
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmojiIconDTO(
    @Json(name = "type") val type: Type,
    @Json(name = "value") val value: String
) {
  enum class Type(private val value: String) {
    @Json(name = "chime/emoji_icon")
    CHIME_SLASH_EMOJI_ICON("chime/emoji_icon");
  }
}
