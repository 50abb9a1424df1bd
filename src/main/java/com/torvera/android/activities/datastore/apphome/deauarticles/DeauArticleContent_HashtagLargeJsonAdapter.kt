/*
 * Converts a HashtagLarge to and from a JSON object with the keys type, id, text, images and
 * display_type. Each value goes through a sub-adapter that is resolved once from the Moshi
 * instance when this adapter is built. fromJson walks the object once: it matches keys by their
 * index in options, stores each value in a local, skips unknown keys, and builds the object only
 * after endObject. Every field is required and non-null. An explicit JSON null fails as soon as it
 * is read, and an absent key fails at construction. toJson writes the same five keys in a fixed
 * order.
 */
package com.torvera.android.activities.datastore.apphome.deauarticles

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class DeauArticleContent_HashtagLargeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DeauArticleContent.HashtagLarge>() {
  /**
   * The order of these names fixes the indexes 0 to 4 that selectName returns and that the when
   * branches below rely on. Reordering one side without the other would send values into the wrong
   * fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "id", "text", "images",
      "display_type")

  /**
   * Shared by type and text, since both need the same string conversion.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val listOfImageDataAdapter: JsonAdapter<List<DeauArticleContent.ImageData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DeauArticleContent.ImageData::class.java),
      emptySet(), "images")

  private val displayTypeAdapter: JsonAdapter<DeauArticleContent.HashtagLarge.DisplayType> =
      moshi.adapter(DeauArticleContent.HashtagLarge.DisplayType::class.java, emptySet(),
      "displayType")

  /**
   * Capacity 53 is the exact length of the result: 21 characters for the prefix, 31 for the type
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("DeauArticleContent.HashtagLarge").append(')') }

  override fun fromJson(reader: JsonReader): DeauArticleContent.HashtagLarge {
    var type: String? = null
    var id: Long? = null
    var text: String? = null
    var images: List<DeauArticleContent.ImageData>? = null
    var displayType: DeauArticleContent.HashtagLarge.DisplayType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for a key not in options. When a key repeats, the later value
      // overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> {
          type = stringAdapter.fromJson(reader)
          // An explicit JSON null is rejected right away, and the message names both the Kotlin
          // property and the JSON key.
          if (type == null) {
            throw Util.unexpectedNull("type",
                "type", reader)
          }
        }
        1 -> {
          id = longAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id",
                reader)
          }
        }
        2 -> {
          text = stringAdapter.fromJson(reader)
          if (text == null) {
            throw Util.unexpectedNull("text",
                "text", reader)
          }
        }
        3 -> {
          images = listOfImageDataAdapter.fromJson(reader)
          if (images == null) {
            throw Util.unexpectedNull("images",
                "images", reader)
          }
        }
        4 -> {
          displayType = displayTypeAdapter.fromJson(reader)
          if (displayType == null) {
            throw Util.unexpectedNull("displayType",
                "display_type", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DeauArticleContent.HashtagLarge(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        text = text ?: throw Util.missingProperty("text", "text", reader),
        images = images ?: throw Util.missingProperty("images", "images", reader),
        displayType = displayType ?: throw Util.missingProperty("displayType", "display_type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DeauArticleContent.HashtagLarge?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("images")
    listOfImageDataAdapter.toJson(writer, value_.images)
    writer.name("display_type")
    displayTypeAdapter.toJson(writer, value_.displayType)
    writer.endObject()
  }
}
