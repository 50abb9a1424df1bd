/*
 * Reads and writes SeasonalIngredientSuggestionDTO as a JSON object with "type", "title" and
 * "suggestions", using adapters obtained from Moshi when the adapter is constructed. fromJson
 * fills three nullable locals while scanning the keys in any order and skips unknown keys. It
 * builds the data class only after every key has been seen with a non-null value. toJson writes
 * the three keys in a fixed order, whatever order they were read in.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SeasonalIngredientSuggestionDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SeasonalIngredientSuggestionDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "title", "suggestions")

  private val typeAdapter:
      JsonAdapter<SeasonalIngredientSuggestionDTO.SeasonalIngredientSuggestionType> =
      moshi.adapter(SeasonalIngredientSuggestionDTO.SeasonalIngredientSuggestionType::class.java,
      emptySet(), "type")

  /**
   * Moshi uses the field name passed last only in an error message if it cannot find an adapter
   * for the type.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Types.newParameterizedType is needed because List::class.java alone loses the element type.
   * Moshi then decodes each element with the SeasonalIngredientSuggestionTagDTO adapter, and an
   * empty array yields an empty list.
   */
  private val listOfSeasonalIngredientSuggestionTagDTOAdapter:
      JsonAdapter<List<SeasonalIngredientSuggestionTagDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SeasonalIngredientSuggestionTagDTO::class.java), emptySet(), "suggestions")

  public override fun fromJson(reader: JsonReader): SeasonalIngredientSuggestionDTO {
    var type: SeasonalIngredientSuggestionDTO.SeasonalIngredientSuggestionType? = null
    var title: String? = null
    var suggestions: List<SeasonalIngredientSuggestionTagDTO>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A "type" of JSON null throws here rather than at construction. The error carries the
        // Kotlin name and the JSON name, which are the same for every field of this class.
        0 -> type = typeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("type", "type", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("title", "title", reader)
        2 -> suggestions = listOfSeasonalIngredientSuggestionTagDTOAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("suggestions", "suggestions", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in parameter order. If none of the keys are present, the error
    // names "type".
    return SeasonalIngredientSuggestionDTO(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        suggestions = suggestions ?: throw Util.missingProperty("suggestions",
            "suggestions", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SeasonalIngredientSuggestionDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("suggestions")
    listOfSeasonalIngredientSuggestionTagDTOAdapter.toJson(writer, value_.suggestions)
    writer.endObject()
  }

  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("SeasonalIngredientSuggestionDTO").append(')')
  }
}
