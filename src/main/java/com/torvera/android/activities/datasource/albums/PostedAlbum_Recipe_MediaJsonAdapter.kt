/*
 * Reads and writes the JSON object {"custom": "..."} as a Media value. fromJson matches each key
 * against a one-entry option table, reads the value through a shared String adapter, skips any
 * other key, and builds Media only after the object is closed. toJson writes just the one key, so
 * a round trip drops any extra keys the input had.
 */
package com.torvera.android.activities.datasource.albums

import com.torvera.android.activities.datasource.albums.PostedAlbum.Recipe.Media
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PostedAlbum_Recipe_MediaJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Media>() {
  /**
   * selectName returns 0 for "custom" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("custom")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "custom")

  override fun fromJson(reader: JsonReader): Media {
    var custom: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails at once instead of counting as absent. If "custom" appears
          // twice, the last value wins.
          custom = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("custom", "custom",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The check runs after endObject, so {} throws a JsonDataException naming "custom" together
    // with the reader's path.
    return Media(
        custom = custom ?: throw Util.missingProperty("custom", "custom", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Media?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("custom")
    // The String adapter is non-null, matching fromJson, which never accepts null.
    stringAdapter.toJson(writer, value_.custom)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PostedAlbum.Recipe.Media)"
}
