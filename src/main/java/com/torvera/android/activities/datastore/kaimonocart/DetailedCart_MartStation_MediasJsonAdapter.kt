/*
 * Converts the single-key media wrapper between JSON and DetailedCart.MartStation.Medias, passing
 * the nested "media" object to the Media adapter resolved from Moshi. Every key other than "media"
 * is skipped. A missing or null media leaves the property null instead of raising an error.
 */
package com.torvera.android.activities.datastore.kaimonocart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class DetailedCart_MartStation_MediasJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DetailedCart.MartStation.Medias>() {
  private val options: JsonReader.Options = JsonReader.Options.of("media")

  private val nullableMediaAdapter: JsonAdapter<DetailedCart.MartStation.Medias.Media?> =
      moshi.adapter(DetailedCart.MartStation.Medias.Media::class.java,
      emptySet(), "media")

  public override fun fromJson(reader: JsonReader): DetailedCart.MartStation.Medias {
    var media: DetailedCart.MartStation.Medias.Media? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }

        // A repeated "media" key keeps the last value read.
        0 -> media = nullableMediaAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return DetailedCart.MartStation.Medias(
        media = media)
  }

  public override fun toJson(writer: JsonWriter, medias: DetailedCart.MartStation.Medias?) {
    if (medias == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // The "media" name is always written, and a null media is handed to the nullable adapter
    // rather than rejected.
    writer.beginObject()
    writer.name("media")
    nullableMediaAdapter.toJson(writer, medias.media
    )
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(DetailedCart.MartStation.Medias)"
}
