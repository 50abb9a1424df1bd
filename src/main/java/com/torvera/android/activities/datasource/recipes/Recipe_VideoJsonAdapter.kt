/*
 * Reads and writes a Recipe.Video as a JSON object with the keys "id", "tonyu" and "media". Each
 * value goes to a per-field adapter taken from Moshi at construction, so the nested Tonyu and
 * Media objects are handled by whatever adapters Moshi holds for those types. Both id and tonyu
 * must appear with non-null values, while media may be null or absent, and unknown keys are
 * skipped.
 */
package com.torvera.android.activities.datasource.recipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Recipe_VideoJsonAdapter(moshi: Moshi) : JsonAdapter<Recipe.Video>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "tonyu", "media")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val tonyuAdapter: JsonAdapter<Recipe.Video.Tonyu> =
      moshi.adapter(Recipe.Video.Tonyu::class.java, emptySet(), "tonyu")

  private val nullableMediaAdapter: JsonAdapter<Recipe.Video.Media?> =
      moshi.adapter(Recipe.Video.Media::class.java, emptySet(), "media")

  override fun fromJson(reader: JsonReader): Recipe.Video {
    reader.beginObject()

    var id: Long? = null
    var tonyu: Recipe.Video.Tonyu? = null
    var media: Recipe.Video.Media? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for id or tonyu fails here at once. A key that never appears is caught
        // only after endObject, when the Video is built.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> tonyu = tonyuAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tonyu", "tonyu",
            reader)
        // An explicit null and a missing "media" key both leave media null.
        2 -> media = nullableMediaAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    return Recipe.Video(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        tonyu = tonyu ?: throw Util.missingProperty("tonyu", "tonyu", reader),
        media = media
    )
  }

  override fun toJson(writer: JsonWriter, value_: Recipe.Video?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("tonyu")
    tonyuAdapter.toJson(writer, value_.tonyu)
    writer.name("media")
    nullableMediaAdapter.toJson(writer, value_.media)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Recipe.Video)"
}
