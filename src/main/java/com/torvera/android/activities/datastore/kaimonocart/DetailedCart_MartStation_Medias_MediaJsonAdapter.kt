/*
 * Converts a media entry that holds an optional thumbnail string between JSON and
 * DetailedCart.MartStation.Medias.Media. No field is required, so {} reads as a Media with a null
 * thumbnail. Keys other than "thumbnail" are skipped without being read.
 */
package com.torvera.android.activities.datastore.kaimonocart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class DetailedCart_MartStation_Medias_MediaJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DetailedCart.MartStation.Medias.Media>() {
  private val options: JsonReader.Options = JsonReader.Options.of("thumbnail")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "thumbnail")

  public override fun fromJson(reader: JsonReader): DetailedCart.MartStation.Medias.Media {
    var thumbnail: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }

        // The nullable adapter accepts JSON null as well as a string, so {"thumbnail": null} and
        // {} give the same result.
        0 -> thumbnail = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return DetailedCart.MartStation.Medias.Media(
        thumbnail = thumbnail)
  }

  /**
   * The thumbnail may be null, but the Media itself must not be; a null argument throws
   * NullPointerException.
   */
  public override fun toJson(writer: JsonWriter, media: DetailedCart.MartStation.Medias.Media?) {
    if (media == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("thumbnail")
    nullableStringAdapter.toJson(writer, media.thumbnail
    )
    writer.endObject()
  }

  public override fun toString(): String =
      "GeneratedJsonAdapter(DetailedCart.MartStation.Medias.Media)"
}
