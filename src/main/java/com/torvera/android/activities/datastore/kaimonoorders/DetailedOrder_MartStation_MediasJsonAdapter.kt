/*
 * Converts one entry of a location's media list, a wrapper around an optional media object, to and
 * from JSON with Moshi. Unlike the order adapters, nothing here is required: a missing or null
 * "media" key yields an entry whose media is null.
 */
package com.torvera.android.activities.datastore.kaimonoorders

import com.torvera.android.activities.datastore.kaimonoorders.DetailedOrder.MartStation.Medias
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DetailedOrder_MartStation_MediasJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Medias>() {

  override fun toString(): String = "GeneratedJsonAdapter(DetailedOrder.MartStation.Medias)"

  private val options: JsonReader.Options = JsonReader.Options.of("media")

  /**
   * The nullable type allows null through without a check, so the value read is stored as
   * returned.
   */
  private val nullableMediaAdapter: JsonAdapter<Medias.Media?> =
      moshi.adapter<Medias.Media?>(Medias.Media::class.java, emptySet(), "media")

  override fun fromJson(reader: JsonReader): Medias {
    var media: Medias.Media? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // There is no null check here. If "media" is absent, the local keeps its initial null,
          // and Medias is still built without error.
          media = nullableMediaAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Medias(
        media = media
    )
  }

  override fun toJson(writer: JsonWriter, value: Medias?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("media")
    // The key is always named before the value is written. Whether a null media then appears as
    // "media": null depends on the writer's serializeNulls setting.
    nullableMediaAdapter.toJson(writer, value.media)
    writer.endObject()
  }
}
