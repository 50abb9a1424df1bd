/*
 * Reads and writes a Recipe.Step.Media as a JSON object with one string key, "original", which
 * must be present and non-null. Any other key in the input is read past and dropped. The string
 * goes through a String adapter taken from the Moshi instance given to the constructor.
 */
package com.torvera.android.activities.datasource.recipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Recipe_Step_MediaJsonAdapter(moshi: Moshi) : JsonAdapter<Recipe.Step.Media>() {
  private val options: JsonReader.Options = JsonReader.Options.of("original")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "original")

  override fun fromJson(reader: JsonReader): Recipe.Step.Media {
    reader.beginObject()

    var original: String? = null
    while (reader.hasNext()) {
      // selectName gives 0 for "original" and -1 for any other key. A repeated "original" key
      // overwrites the value read earlier.
      when (reader.selectName(options)) {
        0 -> original = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("original",
            "original", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    return Recipe.Step.Media(
        original = original ?: throw Util.missingProperty("original", "original", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Recipe.Step.Media?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("original")
    stringAdapter.toJson(writer, value_.original)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Recipe.Step.Media)"
}
