/*
 * Converts RecipeAndAuthorPreviewDTO to and from JSON, mapping snake_case keys to the model's
 * properties. Moshi supplies six delegate adapters once, at construction, and fields of the same
 * type share one; for example, intAdapter serves both id and user_id. fromJson walks the object in
 * any key order and holds every field in a nullable local. It then builds the DTO, throwing for
 * required fields that never appeared. toJson writes all eleven names through the same delegates.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RecipeAndAuthorPreviewDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<RecipeAndAuthorPreviewDTO>() {
  /**
   * This order fixes the indexes matched in fromJson: "id" is 0 and "language" is 10. Reordering
   * the list without updating the when branches would put values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "user_id",
      "image_vertical_offset", "image_horizontal_offset", "image", "published_at", "user_name",
      "user", "country", "language")

  /**
   * Looked up with the primitive int class; shared by id and user_id.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "title")

  /**
   * The boxed Float class lets this adapter carry null; both image offsets share it.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> =
      moshi.adapter(Float::class.javaObjectType, emptySet(), "imageVerticalOffset")

  private val nullableImageDTOAdapter: JsonAdapter<ImageDTO?> =
      moshi.adapter(ImageDTO::class.java, emptySet(), "image")

  private val userThumbnailDTOAdapter: JsonAdapter<UserThumbnailDTO> =
      moshi.adapter(UserThumbnailDTO::class.java, emptySet(), "user")

  /**
   * Same String class as nullableStringAdapter but typed non-null. country and language still
   * depend on the explicit null checks in fromJson.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "country")

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("RecipeAndAuthorPreviewDTO").append(')') }

  public override fun fromJson(reader: JsonReader): RecipeAndAuthorPreviewDTO {
    var id: Int? = null
    var title: String? = null
    var userId: Int? = null
    var imageVerticalOffset: Float? = null
    var imageHorizontalOffset: Float? = null
    var image: ImageDTO? = null
    var publishedAt: String? = null
    var userName: String? = null
    var user: UserThumbnailDTO? = null
    var country: String? = null
    var language: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A required field throws on an explicit JSON null. The error passes both the Kotlin
        // property name and the JSON key, for example userId and user_id.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
            "id", reader)
        // An optional field takes null directly, so {"title": null} and a missing title both leave
        // title null.
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> userId = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("userId", "user_id", reader)
        3 -> imageVerticalOffset = nullableFloatAdapter.fromJson(reader)
        4 -> imageHorizontalOffset = nullableFloatAdapter.fromJson(reader)
        5 -> image = nullableImageDTOAdapter.fromJson(reader)
        6 -> publishedAt = nullableStringAdapter.fromJson(reader)
        7 -> userName = nullableStringAdapter.fromJson(reader)
        8 -> user = userThumbnailDTOAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("user", "user", reader)
        9 -> country = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("country", "country", reader)
        10 -> language = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("language", "language", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Presence is checked in constructor-argument order. If several required fields are missing,
    // the first one reported follows the order id, userId, user, country, language.
    return RecipeAndAuthorPreviewDTO(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title,
        userId = userId ?: throw Util.missingProperty("userId", "user_id", reader),
        imageVerticalOffset = imageVerticalOffset,
        imageHorizontalOffset = imageHorizontalOffset,
        image = image,
        publishedAt = publishedAt,
        userName = userName,
        user = user ?: throw Util.missingProperty("user", "user", reader),
        country = country ?: throw Util.missingProperty("country", "country", reader),
        language = language ?: throw Util.missingProperty("language", "language",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: RecipeAndAuthorPreviewDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each of the eleven names is written here. Whether null optional values appear in the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("user_id")
    intAdapter.toJson(writer, value.userId)
    writer.name("image_vertical_offset")
    nullableFloatAdapter.toJson(writer, value.imageVerticalOffset)
    writer.name("image_horizontal_offset")
    nullableFloatAdapter.toJson(writer, value.imageHorizontalOffset)
    writer.name("image")
    nullableImageDTOAdapter.toJson(writer, value.image)
    writer.name("published_at")
    nullableStringAdapter.toJson(writer, value.publishedAt)
    writer.name("user_name")
    nullableStringAdapter.toJson(writer, value.userName)
    writer.name("user")
    userThumbnailDTOAdapter.toJson(writer, value.user)
    writer.name("country")
    stringAdapter.toJson(writer, value.country)
    writer.name("language")
    stringAdapter.toJson(writer, value.language)
    writer.endObject()
  }
}
