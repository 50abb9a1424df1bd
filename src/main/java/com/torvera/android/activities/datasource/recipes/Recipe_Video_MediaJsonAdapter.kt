/*
 * Reads and writes a Recipe.Video.Media as a JSON object whose one required key, "original", holds
 * a non-null string, and any other key is skipped on read. The logic matches the Step.Media
 * adapter, but this one builds the Video's own Media type.
 */
package com.torvera.android.activities.datasource.recipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Recipe_Video_MediaJsonAdapter(moshi: Moshi) : JsonAdapter<Recipe.Video.Media>() {
  private val options: JsonReader.Options = JsonReader.Options.of("original")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "original")

  override fun fromJson(reader: JsonReader): Recipe.Video.Media {
    reader.beginObject()

    var original: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For input {"original":"x","size":2}, "original" selects 0 and is stored, while "size"
        // selects -1 and has its name and value skipped, giving Media(original = "x").
        0 -> original = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("original",
            "original", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    return Recipe.Video.Media(
        original = original ?: throw Util.missingProperty("original", "original", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Recipe.Video.Media?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("original")
    stringAdapter.toJson(writer, value_.original)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Recipe.Video.Media)"
}
