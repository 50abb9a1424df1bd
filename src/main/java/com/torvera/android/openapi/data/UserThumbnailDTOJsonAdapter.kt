/*
 * Converts between JSON objects and UserThumbnailDTO with Moshi, using a fixed table of eight
 * snake_case keys that fromJson matches through selectName and toJson writes back in the same
 * order. While fromJson scans the object it holds each field in a local nullable variable, so keys
 * may come in any order and a repeated key keeps its last value. Only after the object is closed
 * does it require type, id, href, torvera_id and published_recipes_count. Image, name and location
 * may be absent or null. The delegate adapters for the field types are fetched from the Moshi
 * instance once, at construction.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.net.URI

class UserThumbnailDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserThumbnailDTO>() {
  /**
   * Each key's position here is the number selectName returns, so the when branches in fromJson
   * depend on this order, and inserting a key means renumbering them.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("type", "id", "image", "name", "href", "torvera_id",
      "published_recipes_count", "location")

  private val typeAdapter: JsonAdapter<UserThumbnailDTO.UserThumbnailType> =
      moshi.adapter(UserThumbnailDTO.UserThumbnailType::class.java, emptySet(), "type")

  /**
   * Shared by id and published_recipes_count and built for the primitive int type.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "id")

  private val nullableImageDTOAdapter: JsonAdapter<ImageDTO?> =
      moshi.adapter(ImageDTO::class.java, emptySet(), "image")

  /**
   * Shared by name and location, which both keep a JSON null as Kotlin null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val uRIAdapter: JsonAdapter<URI> = moshi.adapter(URI::class.java, emptySet(), "href")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "torveraId")

  override fun fromJson(reader: JsonReader): UserThumbnailDTO {
    reader.beginObject()
    var type: UserThumbnailDTO.UserThumbnailType? = null
    var id: Int? = null
    var image: ImageDTO? = null
    var name: String? = null
    var href: URI? = null
    var torveraId: String? = null
    var publishedRecipesCount: Int? = null
    var location: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // A key not in the table makes selectName return -1, and the key is dropped together
          // with its value, so extra fields in the payload do not fail parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for a required field fails here at once, naming both the Kotlin
          // property and the JSON key. A key that never appears is caught only after endObject.
          type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }
        1 -> {
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        2 -> {
          image = nullableImageDTOAdapter.fromJson(reader)
        }
        3 -> {
          name = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          href = uRIAdapter.fromJson(reader) ?: throw Util.unexpectedNull("href", "href", reader)
        }
        5 -> {
          torveraId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("torveraId",
              "torvera_id", reader)
        }
        6 -> {
          publishedRecipesCount = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("publishedRecipesCount", "published_recipes_count", reader)
        }
        7 -> {
          location = nullableStringAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    // Arguments are checked in the order written, so an object holding only type and id fails on
    // href first, through missingProperty.
    return UserThumbnailDTO(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        image = image,
        name = name,
        href = href ?: throw Util.missingProperty("href", "href", reader),
        torveraId = torveraId ?: throw Util.missingProperty("torveraId", "torvera_id", reader),
        publishedRecipesCount = publishedRecipesCount ?: throw
            Util.missingProperty("publishedRecipesCount", "published_recipes_count", reader),
        location = location
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserThumbnailDTO?) {
    // A null value needs an adapter wrapped with nullSafe(), which handles null before this method
    // is reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    // The nullable fields are still named here, and the writer's serializeNulls setting decides
    // whether a null value is emitted or the pair is dropped.
    writer.name("image")
    nullableImageDTOAdapter.toJson(writer, value_.image)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("href")
    uRIAdapter.toJson(writer, value_.href)
    writer.name("torvera_id")
    stringAdapter.toJson(writer, value_.torveraId)
    writer.name("published_recipes_count")
    intAdapter.toJson(writer, value_.publishedRecipesCount)
    writer.name("location")
    nullableStringAdapter.toJson(writer, value_.location)
    writer.endObject()
  }

  /**
   * The capacity 38 is the exact length of the result: 21 characters for the prefix, 16 for the
   * type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("UserThumbnailDTO").append(')') }
}
