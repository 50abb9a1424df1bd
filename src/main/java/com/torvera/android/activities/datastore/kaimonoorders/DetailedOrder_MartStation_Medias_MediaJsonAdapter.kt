/*
 * Converts a media object holding a single optional thumbnail string to and from JSON with Moshi.
 * The thumbnail may be a string, null or absent, and in each case a Media is built without error.
 * Any other keys are skipped.
 */
package com.torvera.android.activities.datastore.kaimonoorders

import com.torvera.android.activities.datastore.kaimonoorders.DetailedOrder.MartStation.Medias.Media
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DetailedOrder_MartStation_Medias_MediaJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Media>() {

  override fun toString(): String = "GeneratedJsonAdapter(DetailedOrder.MartStation.Medias.Media)"

  private val options: JsonReader.Options = JsonReader.Options.of("thumbnail")

  /**
   * Declared with a nullable type, so a null thumbnail is passed through instead of being rejected
   * the way the required strings are in the order adapters.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "thumbnail")

  override fun fromJson(reader: JsonReader): Media {
    var thumbnail: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // The value is stored as returned. {"thumbnail": null} and {} both give a Media whose
          // thumbnail is null.
          thumbnail = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Media(
        thumbnail = thumbnail
    )
  }

  override fun toJson(writer: JsonWriter, value: Media?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("thumbnail")
    // A null thumbnail is handed to the adapter as is. Whether the key is kept in the output then
    // depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value.thumbnail)
    writer.endObject()
  }
}
