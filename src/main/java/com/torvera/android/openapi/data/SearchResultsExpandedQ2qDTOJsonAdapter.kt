/*
 * Converts SearchResultsExpandedQ2qDTO to and from a JSON object through Moshi's streaming reader
 * and writer. Reading matches each key against a fixed option list, hands the value to a
 * sub-adapter built once in the constructor, and keeps it in a nullable local. After the object
 * closes, every local must be set. Writing emits the four keys in a fixed order.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * ```
 * GENERATED CODE - DO NOT MODIFY BY HAND
 * ```
 */
public class SearchResultsExpandedQ2qDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SearchResultsExpandedQ2qDTO>() {
  /**
   * The position of each name here gives its branch number in fromJson: type is 0, keyword 1,
   * suggestion 2, recipes 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "keyword", "suggestion",
      "recipes")

  private val searchResultsItemTypeDTOAdapter: JsonAdapter<SearchResultsItemType> =
      moshi.adapter(SearchResultsItemType::class.java, emptySet(), "type")

  /**
   * Used for both keyword and suggestion; the last argument only names the field in Moshi's error
   * messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "keyword")

  private val listOfRecipePreviewDTOAdapter: JsonAdapter<List<RecipePreviewDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RecipePreviewDTO::class.java),
      emptySet(), "recipes")

  public override fun fromJson(reader: JsonReader): SearchResultsExpandedQ2qDTO {
    var type: SearchResultsItemType? = null
    var keyword: String? = null
    var suggestion: String? = null
    var recipes: List<RecipePreviewDTO>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is rejected here rather than stored, because the property is
          // non-nullable; the same rule holds for every branch below.
          type = searchResultsItemTypeDTOAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("type", "type", reader)
        }
        1 -> {
          keyword = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "keyword", "keyword", reader)
        }
        2 -> {
          suggestion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "suggestion", "suggestion", reader)
        }
        3 -> {
          recipes = listOfRecipePreviewDTOAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("recipes", "recipes", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the unknown name and its value must be consumed so the reader is left positioned
          // at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, which triggers missingProperty; if a key
    // repeats, the last value read wins.
    return SearchResultsExpandedQ2qDTO(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        keyword = keyword ?: throw Util.missingProperty("keyword", "keyword", reader),
        suggestion = suggestion ?: throw Util.missingProperty("suggestion",
            "suggestion", reader),
        recipes = recipes ?: throw Util.missingProperty("recipes", "recipes", reader)
    )
  }

  @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
  public override fun toJson(writer: JsonWriter, value: SearchResultsExpandedQ2qDTO?) {
    // A null top-level value is refused; wrapping the adapter with nullSafe() makes it write JSON
    // null instead.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    searchResultsItemTypeDTOAdapter.toJson(writer, value.type)
    writer.name("keyword")
    stringAdapter.toJson(writer, value.keyword)
    writer.name("suggestion")
    stringAdapter.toJson(writer, value.suggestion)
    writer.name("recipes")
    listOfRecipePreviewDTOAdapter.toJson(writer, value.recipes)
    writer.endObject()
  }

  /**
   * The capacity of 49 is the exact length of the result: 21 characters for the prefix, 27 for the
   * class name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("SearchResultsExpandedQ2qDTO").append(')') }
}
