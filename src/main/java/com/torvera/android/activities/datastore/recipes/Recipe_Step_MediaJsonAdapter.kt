/*
 * Converts a recipe step's media object to and from Recipe.Step.Media. The object has one required
 * string key, "original". fromJson skips every other key and throws JsonDataException when
 * "original" is null or absent, and toJson writes only that key and refuses a null value.
 */
package com.torvera.android.activities.datastore.recipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class Recipe_Step_MediaJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Recipe.Step.Media>() {
  private val options: JsonReader.Options = JsonReader.Options.of("original")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "original")

  /**
   * The capacity 39 is the exact length of the text: 21 for "GeneratedJsonAdapter(", 17 for
   * "Recipe.Step.Media" and 1 for ")".
   */
  @OptIn(ExperimentalStdlibApi::class)
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("Recipe.Step.Media").append(')') }

  public override fun fromJson(reader: JsonReader): Recipe.Step.Media {
    var original: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> original = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("original",
            "original", reader)
      }
    }
    reader.endObject()
    // Example: {"original": "a.jpg", "w": 10} gives Media(original = "a.jpg"), while {} fails
    // here.
    return Recipe.Step.Media(
        original = original ?: throw Util.missingProperty("original", "original", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Recipe.Step.Media?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("original")
    stringAdapter.toJson(writer, value_.original)
    writer.endObject()
  }
}
