/*
 * Converts a recipe video's media object to and from Recipe.Video.Media, with the same single
 * required string key "original" as the step media adapter. Unknown keys are skipped, and a null
 * or absent "original" throws JsonDataException. toJson refuses a null value.
 */
package com.torvera.android.activities.datastore.recipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class Recipe_Video_MediaJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Recipe.Video.Media>() {
  private val options: JsonReader.Options = JsonReader.Options.of("original")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "original")

  /**
   * The capacity 40 is the exact length of the text: 21 for "GeneratedJsonAdapter(", 18 for
   * "Recipe.Video.Media" and 1 for ")".
   */
  @OptIn(ExperimentalStdlibApi::class)
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("Recipe.Video.Media").append(')') }

  public override fun fromJson(reader: JsonReader): Recipe.Video.Media {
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
    // Example: {"original": "v.mp4"} gives Media(original = "v.mp4"), while {"other": 1} fails
    // here.
    return Recipe.Video.Media(
        original = original ?: throw Util.missingProperty("original", "original", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Recipe.Video.Media?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("original")
    stringAdapter.toJson(writer, value_.original)
    writer.endObject()
  }
}
