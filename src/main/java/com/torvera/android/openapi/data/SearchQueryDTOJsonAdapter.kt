/*
 * Converts SearchQueryDTO to and from a JSON object holding two arrays, suggestions and
 * seasonal_ingredients. Each array is handled by a list adapter that Moshi builds from a
 * parameterized List type, so element decoding is left to the adapters for SearchSuggestionDTO and
 * SeasonalIngredientPreviewDTO. Reading keeps the last occurrence of a repeated key, skips unknown
 * names, and fails if either array is null or absent. Writing emits both keys in a fixed order.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class SearchQueryDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SearchQueryDTO>() {
  /**
   * Index 0 is suggestions and index 1 is seasonal_ingredients, and the when branches below rely
   * on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("suggestions",
      "seasonal_ingredients")

  private val listOfSearchSuggestionDTOAdapter: JsonAdapter<List<SearchSuggestionDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SearchSuggestionDTO::class.java),
      emptySet(), "suggestions")

  private val listOfSeasonalIngredientPreviewDTOAdapter:
      JsonAdapter<List<SeasonalIngredientPreviewDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SeasonalIngredientPreviewDTO::class.java), emptySet(), "seasonalIngredients")

  override fun fromJson(reader: JsonReader): SearchQueryDTO {
    var suggestions: List<SearchSuggestionDTO>? = null
    var seasonalIngredients: List<SeasonalIngredientPreviewDTO>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            suggestions = listOfSearchSuggestionDTOAdapter.fromJson(reader) ?: throw
                unexpectedNull("suggestions", "suggestions", reader)
        }
        1 -> {
            // The error names both the Kotlin property seasonalIngredients and the JSON key
            // seasonal_ingredients.
            seasonalIngredients = listOfSeasonalIngredientPreviewDTOAdapter.fromJson(reader) ?:
                throw unexpectedNull("seasonalIngredients", "seasonal_ingredients", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // suggestions is checked first, so when both keys are missing the error reports suggestions.
    return SearchQueryDTO(
        suggestions = suggestions ?: throw missingProperty("suggestions", "suggestions", reader),
        seasonalIngredients = seasonalIngredients ?: throw missingProperty("seasonalIngredients",
            "seasonal_ingredients", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SearchQueryDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("suggestions")
    listOfSearchSuggestionDTOAdapter.toJson(writer, value.suggestions)
    writer.name("seasonal_ingredients")
    listOfSeasonalIngredientPreviewDTOAdapter.toJson(writer, value.seasonalIngredients)
    writer.endObject()
  }

  /**
   * The capacity is 21 + 14 + 1 = 36 characters, matching the text built.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("SearchQueryDTO").append(')')
  }
}
