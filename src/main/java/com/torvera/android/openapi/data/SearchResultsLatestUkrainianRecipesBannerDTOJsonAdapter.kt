/*
 * Converts SearchResultsLatestUkrainianRecipesBannerDTO to and from a JSON object containing only
 * a type. fromJson scans all keys, decodes "type" through an adapter for SearchResultsItemType,
 * and ignores any other key. toJson writes back just that one key.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ```
 * GENERATED CODE - DO NOT MODIFY BY HAND
 * ```
 */
public class SearchResultsLatestUkrainianRecipesBannerDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SearchResultsLatestUkrainianRecipesBannerDTO>() {
  /**
   * Single option, so selectName returns 0 for "type" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type")

  private val searchResultsItemTypeDTOAdapter: JsonAdapter<SearchResultsItemType> =
      moshi.adapter(SearchResultsItemType::class.java, emptySet(), "type")

  public override fun fromJson(reader: JsonReader): SearchResultsLatestUkrainianRecipesBannerDTO {
    var type: SearchResultsItemType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for type is rejected at once rather than left for the missing-property
          // check.
          type = searchResultsItemTypeDTOAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("type", "type", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Extra keys are consumed and dropped, so they are lost when the object is written
          // again.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object that lacks "type", including an empty {}, throws missingProperty here.
    return SearchResultsLatestUkrainianRecipesBannerDTO(
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
  public override fun toJson(writer: JsonWriter, value: SearchResultsLatestUkrainianRecipesBannerDTO?) {
    // Null is refused at the top level; use nullSafe() to write JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    searchResultsItemTypeDTOAdapter.toJson(writer, value.type)
    writer.endObject()
  }

  /**
   * The capacity of 66 equals the 21-character prefix plus the 44-character class name plus the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(66) {
      append("GeneratedJsonAdapter(").append("SearchResultsLatestUkrainianRecipesBannerDTO").append(')') }
}
