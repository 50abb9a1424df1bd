/*
 * Converts SearchPremiumIngredientSuggestionDTO to and from a JSON object with the keys type,
 * suggestion, image and definition_query_ids. Reading loops over the object's names and sends
 * each, by its index in options, to the matching adapter. A repeated key keeps its last value, and
 * unknown names are skipped with their values. After the object closes, type, suggestion and
 * definition_query_ids must be present and non-null, while image may be null or missing. Writing
 * emits all four keys in a fixed order.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class SearchPremiumIngredientSuggestionDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SearchPremiumIngredientSuggestionDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "suggestion", "image",
      "definition_query_ids")

  private val typeAdapter: JsonAdapter<SearchPremiumIngredientSuggestionDTO.SuggestionType> =
      moshi.adapter(SearchPremiumIngredientSuggestionDTO.SuggestionType::class.java, emptySet(),
      "type")

  /**
   * One string adapter serves both suggestion and definition_query_ids, since both are plain
   * non-null strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "suggestion")

  private val nullableImageDTOAdapter: JsonAdapter<ImageDTO?> = moshi.adapter(ImageDTO::class.java,
      emptySet(), "image")

  override fun fromJson(reader: JsonReader): SearchPremiumIngredientSuggestionDTO {
    var type: SearchPremiumIngredientSuggestionDTO.SuggestionType? = null
    var suggestion: String? = null
    // image starts as null, so a missing key yields null instead of an error.
    var image: ImageDTO? = null
    var definitionQueryIds: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            type = typeAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)
        }
        1 -> {
            suggestion = stringAdapter.fromJson(reader) ?: throw unexpectedNull("suggestion",
                "suggestion", reader)
        }
        // There is no null check here: both a JSON null and an absent key leave image null.
        2 -> image = nullableImageDTOAdapter.fromJson(reader)
        3 -> {
            definitionQueryIds = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                "definitionQueryIds", "definition_query_ids", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The required fields are checked in declaration order, so if several keys are missing, the
    // error names type first.
    return SearchPremiumIngredientSuggestionDTO(
        type = type ?: throw missingProperty("type", "type", reader),
        suggestion = suggestion ?: throw missingProperty("suggestion", "suggestion", reader),
        image = image,
        definitionQueryIds = definitionQueryIds ?: throw missingProperty("definitionQueryIds",
            "definition_query_ids", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SearchPremiumIngredientSuggestionDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value.type)
    writer.name("suggestion")
    stringAdapter.toJson(writer, value.suggestion)
    writer.name("image")
    nullableImageDTOAdapter.toJson(writer, value.image)
    writer.name("definition_query_ids")
    stringAdapter.toJson(writer, value.definitionQueryIds)
    writer.endObject()
  }

  /**
   * The capacity is 21 + 36 + 1 = 58, the exact length of the name built.
   */
  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("SearchPremiumIngredientSuggestionDTO").append(')')
  }
}
