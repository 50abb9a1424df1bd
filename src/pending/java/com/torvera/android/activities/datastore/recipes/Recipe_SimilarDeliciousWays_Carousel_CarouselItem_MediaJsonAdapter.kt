/*
 * Converts a Media value to and from a JSON object with one required string field, custom.
 * fromJson matches each name against the options table, skips names it does not know, and builds
 * the Media only after endObject. toJson writes that one field through the same string adapter.
 */
package com.torvera.android.activities.datastore.recipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class Recipe_SimilarDeliciousWays_Carousel_CarouselItem_MediaJsonAdapter(moshi: Moshi) :
    JsonAdapter<Recipe.SimilarDeliciousWays.Carousel.CarouselItem.Media>() {

  /**
   * selectName answers 0 for custom, the only entry here, and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("custom")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "custom")

  override fun toString(): String =
      "GeneratedJsonAdapter(Recipe.SimilarDeliciousWays.Carousel.CarouselItem.Media)"

  override fun fromJson(reader: JsonReader): Recipe.SimilarDeliciousWays.Carousel.CarouselItem.Media {
    var custom: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for custom fails here; if the key appears twice, the last value is kept.
          custom = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("custom",
              "custom", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without custom, such as {}, fails here with a missing-property error.
    return Recipe.SimilarDeliciousWays.Carousel.CarouselItem.Media(
        custom = custom ?: throw Util.missingProperty("custom", "custom", reader)
    )
  }

  override fun toJson(writer: JsonWriter,
      `value`: Recipe.SimilarDeliciousWays.Carousel.CarouselItem.Media?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("custom")
    stringAdapter.toJson(writer, value.custom)
    writer.endObject()
  }
}
