/*
 * Reads and writes the media object of an album recipe, whose only known key is custom. Unknown
 * keys are skipped. custom stays null when the key is absent or sent as null, so an empty object
 * {} gives Media(custom = null). toJson always names the custom key and passes its value, null
 * included, to the string adapter. A null Media itself throws.
 */
package com.torvera.android.activities.datasource.kirokutop

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class KirokuTopContent_AlbumContent_AlbumBody_Album_Recipe_MediaJsonAdapter(moshi: Moshi) :
    JsonAdapter<KirokuTopContent.AlbumContent.AlbumBody.Album.Recipe.Media>() {
  private val options: JsonReader.Options = JsonReader.Options.of("custom")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "custom")

  public override fun fromJson(reader: JsonReader):
      KirokuTopContent.AlbumContent.AlbumBody.Album.Recipe.Media {
    var custom: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Unlike the required fields elsewhere, there is no null check here, so a JSON null is
        // stored as is.
        0 -> custom = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return KirokuTopContent.AlbumContent.AlbumBody.Album.Recipe.Media(
        custom = custom
        )
  }

  public override fun toJson(writer: JsonWriter,
      media: KirokuTopContent.AlbumContent.AlbumBody.Album.Recipe.Media?): Unit {
    if (media == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("custom")
    nullableStringAdapter.toJson(writer, media.custom)
    writer.endObject()
  }

  public override fun toString(): String =
      "GeneratedJsonAdapter(KirokuTopContent.AlbumContent.AlbumBody.Album.Recipe.Media)"
}
