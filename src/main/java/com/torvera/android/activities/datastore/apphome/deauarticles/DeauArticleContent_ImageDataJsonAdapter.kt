/*
 * Converts an ImageData to and from a JSON object with id, url and photo_saved_at, of which only
 * id is required. Moshi has no built-in ZonedDateTime adapter, so the timestamp depends on one
 * being registered in the supplied Moshi instance, and building this adapter depends on that
 * registration too. fromJson collects values in any order, skips unknown keys and builds the
 * object after the JSON object closes. toJson writes the three keys in a fixed order.
 */
package com.torvera.android.activities.datastore.apphome.deauarticles

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.ZonedDateTime

internal class DeauArticleContent_ImageDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DeauArticleContent.ImageData>() {
  /**
   * The index of each name here, 0 to 2, is what the when branches in fromJson match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "url", "photo_saved_at")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "url")

  private val nullableZonedDateTimeAdapter: JsonAdapter<ZonedDateTime?> =
      moshi.adapter(ZonedDateTime::class.java, emptySet(), "photoSavedAt")

  /**
   * 50 is the exact result length: 21 for the prefix, 28 for the type name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("DeauArticleContent.ImageData").append(')') }

  override fun fromJson(reader: JsonReader): DeauArticleContent.ImageData {
    var id: Long? = null
    var url: String? = null
    var photoSavedAt: ZonedDateTime? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = longAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id",
                reader)
          }
        }
        1 -> url = nullableStringAdapter.fromJson(reader)
        // A null or absent photo_saved_at leaves the timestamp null, and the ZonedDateTime adapter
        // decides which format is accepted.
        2 -> photoSavedAt = nullableZonedDateTimeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DeauArticleContent.ImageData(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        url = url,
        photoSavedAt = photoSavedAt
    )
  }

  override fun toJson(writer: JsonWriter, value_: DeauArticleContent.ImageData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("photo_saved_at")
    nullableZonedDateTimeAdapter.toJson(writer, value_.photoSavedAt)
    writer.endObject()
  }
}
