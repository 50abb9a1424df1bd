/*
 * Reads and writes Recipe.Media.Alternates.MediumSquare as a JSON object that holds one string
 * under "url", using the String adapter from the given Moshi. Reading skips unknown keys, and a
 * null or missing "url" raises an error. Passing a null value to toJson throws instead of writing
 * JSON null.
 */
package com.torvera.android.activities.datastore.visitedhistory

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Recipe_Media_Alternates_MediumSquareJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Recipe.Media.Alternates.MediumSquare>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  override fun toString(): String = "GeneratedJsonAdapter(Recipe.Media.Alternates.MediumSquare)"

  override fun fromJson(reader: JsonReader): Recipe.Media.Alternates.MediumSquare {
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A repeated "url" overwrites the earlier one, so {"url":"a","url":"b"} yields "b".
          url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Recipe.Media.Alternates.MediumSquare(
        url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Recipe.Media.Alternates.MediumSquare?) {
    // Callers that need null output must wrap this adapter with nullSafe(), which writes JSON null
    // before this method is reached.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.endObject()
  }
}
