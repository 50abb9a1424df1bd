/*
 * Reads and writes PopularRecipesResultDTO as a JSON object whose only known key, "result", holds
 * an array of recipes, handing each element to the adapter Moshi supplies for the list type.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PopularRecipesResultDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PopularRecipesResultDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("result")

  private val listOfRecipeDTOAdapter: JsonAdapter<List<RecipeDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RecipeDTO::class.java),
      emptySet(), "result")

  override fun fromJson(reader: JsonReader): PopularRecipesResultDTO {
    reader.beginObject()
    var result: List<RecipeDTO>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for result throws at once instead of leaving the field unset.
          result = listOfRecipeDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result",
              "result", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This runs after endObject, so an object without a result key fails only once it is fully
    // read.
    return PopularRecipesResultDTO(
        result = result ?: throw Util.missingProperty("result", "result", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PopularRecipesResultDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    listOfRecipeDTOAdapter.toJson(writer, value_.result)
    writer.endObject()
  }

  /**
   * 45 is 21 characters of prefix plus 23 of class name plus 1 closing parenthesis.
   */
  override fun toString(): String = buildString(45) {
    append("GeneratedJsonAdapter(").append("PopularRecipesResultDTO").append(')')
  }
}
