/*
 * Maps SeasonalIngredientSuggestionTagDTO to and from a two-key JSON object. Reading takes the
 * keys in any order, ignores unknown keys and requires both keys with non-null string values.
 * Writing emits name and then query.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SeasonalIngredientSuggestionTagDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SeasonalIngredientSuggestionTagDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "query")

  /**
   * One String adapter serves both fields, because both are plain non-null strings with no
   * qualifier annotations. "name" is only the label Moshi uses in lookup errors.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  public override fun fromJson(reader: JsonReader): SeasonalIngredientSuggestionTagDTO {
    var name: String? = null
    var query: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("name", "name", reader)
        // A repeated key overwrites the earlier value, so the last "query" in the object wins.
        1 -> query = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("query", "query", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SeasonalIngredientSuggestionTagDTO(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        query = query ?: throw Util.missingProperty("query", "query", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SeasonalIngredientSuggestionTagDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("query")
    stringAdapter.toJson(writer, value_.query)
    writer.endObject()
  }

  /**
   * The capacity 56 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(",
   * 34 for the class name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("SeasonalIngredientSuggestionTagDTO").append(')')
  }
}
