/*
 * Converts FeedTasteMoodKeywordDTO to and from JSON with Moshi, using int, string and ImageDTO
 * delegates obtained from the supplied Moshi at construction. fromJson reads keys in any order,
 * skips unknown keys and builds the DTO after the object ends. id, type, name and query are
 * required, while image may be null or absent. toJson writes the five keys in a fixed order.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FeedTasteMoodKeywordDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FeedTasteMoodKeywordDTO>() {
  /**
   * Indexes 0 to 4 match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "name", "image",
      "query")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * The result of this adapter is stored without a null check, so a null result and a missing
   * "image" key both leave image null.
   */
  private val imageAdapter: JsonAdapter<ImageDTO?> = moshi.adapter(ImageDTO::class.java,
      emptySet(), "image")

  override fun fromJson(reader: JsonReader): FeedTasteMoodKeywordDTO {
    var id: Int? = null
    var type: String? = null
    var name: String? = null
    var image: ImageDTO? = null
    var query: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Any key outside options gives -1 and is skipped with its value.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
        }
        2 -> {
          // A JSON null for name fails immediately instead of waiting for construction.
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        }
        3 -> {
          image = imageAdapter.fromJson(reader)
        }
        4 -> {
          query = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("query", "query",
              reader)
        }
      }
    }
    reader.endObject()
    // Example: {"id":3,"type":"k","name":"n","query":"q"} yields image null, while omitting
    // "query" throws missingProperty here.
    return FeedTasteMoodKeywordDTO(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        image = image,
        query = query ?: throw Util.missingProperty("query", "query", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: FeedTasteMoodKeywordDTO?) {
    // A null DTO is rejected, and nullSafe() is needed to write null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("image")
    imageAdapter.toJson(writer, value_.image)
    writer.name("query")
    stringAdapter.toJson(writer, value_.query)
    writer.endObject()
  }

  /**
   * The capacity of 45 is 21 prefix characters, plus 23 for the type name, plus 1 closing
   * parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("FeedTasteMoodKeywordDTO").append(')') }
}
