/*
 * Converts a seasonal ingredient image, a JSON object with a single required url string, to and
 * from its model. fromJson ignores any other keys and throws if url is absent or null; toJson
 * writes back only the url key.
 */
package com.torvera.android.activities.datastore.noseru

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class NoseruTabContents_NoseruTabContent_SeasonalIngredient_Body_ImageJsonAdapter(moshi: Moshi) :
    JsonAdapter<NoseruTabContents.NoseruTabContent.SeasonalIngredient.Body.Image>() {
  /**
   * With only one name, selectName returns 0 for url and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  override fun fromJson(reader: JsonReader):
      NoseruTabContents.NoseruTabContent.SeasonalIngredient.Body.Image {
    reader.beginObject()
    var url: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"width":10} skips width and then fails here with missingProperty naming url; an
    // empty object fails the same way.
    return NoseruTabContents.NoseruTabContent.SeasonalIngredient.Body.Image(
        url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: NoseruTabContents.NoseruTabContent.SeasonalIngredient.Body.Image?) {
    // Null input throws instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }

  override fun toString(): String = buildString(86) {
      append("GeneratedJsonAdapter(").append("NoseruTabContents.NoseruTabContent.SeasonalIngredient.Body.Image").append(')') }
}
