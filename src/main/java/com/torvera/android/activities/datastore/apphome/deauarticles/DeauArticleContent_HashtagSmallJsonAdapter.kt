/*
 * Reads and writes a HashtagSmall as a JSON object with the keys type, id, text and images, which
 * is the larger hashtag shape without display_type. Each value is converted by a sub-adapter
 * resolved from Moshi when the adapter is built. fromJson collects values into locals, skips
 * unknown keys and constructs the object after the JSON object ends. toJson emits the four keys in
 * a fixed order. All four fields are required: a null value throws on read, and a missing key
 * throws at construction.
 */
package com.torvera.android.activities.datastore.apphome.deauarticles

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class DeauArticleContent_HashtagSmallJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DeauArticleContent.HashtagSmall>() {
  /**
   * Indexes 0 to 3 in this list must line up with the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "id", "text", "images")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val listOfImageDataAdapter: JsonAdapter<List<DeauArticleContent.ImageData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DeauArticleContent.ImageData::class.java),
      emptySet(), "images")

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("DeauArticleContent.HashtagSmall").append(')') }

  override fun fromJson(reader: JsonReader): DeauArticleContent.HashtagSmall {
    var type: String? = null
    var id: Long? = null
    var text: String? = null
    var images: List<DeauArticleContent.ImageData>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The elvis throws as soon as a key carries JSON null, so a later duplicate of that key
        // never gets the chance to replace it.
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        1 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        2 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
        3 -> images = listOfImageDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("images",
            "images", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, and that is reported here as a missing
    // property rather than a null one.
    return DeauArticleContent.HashtagSmall(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        text = text ?: throw Util.missingProperty("text", "text", reader),
        images = images ?: throw Util.missingProperty("images", "images", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DeauArticleContent.HashtagSmall?) {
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
    writer.endObject()
  }
}
