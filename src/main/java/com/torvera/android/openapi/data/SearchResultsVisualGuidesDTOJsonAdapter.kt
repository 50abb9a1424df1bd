/*
 * Converts a visual-guides entry of search results between JSON and SearchResultsVisualGuidesDTO,
 * and all three fields are required. fromJson reads keys in any order and skips unknown ones. It
 * throws if type, result or position is null or absent. toJson writes type, result and position in
 * that order. Each list element is read and written by whatever adapter Moshi holds for
 * SearchGuideDTO.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

public class SearchResultsVisualGuidesDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SearchResultsVisualGuidesDTO>() {
  /**
   * Indices 0 to 2 of this list are the branch numbers that fromJson matches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "result", "position")

  private val searchResultsItemTypeDTOAdapter: JsonAdapter<SearchResultsItemType> =
      moshi.adapter(SearchResultsItemType::class.java, emptySet(), "type")

  /**
   * Types.newParameterizedType keeps the element type, which List::class.java alone would lose to
   * erasure, so Moshi can pick the element adapter.
   */
  private val listOfSearchGuideDTOAdapter: JsonAdapter<List<SearchGuideDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SearchGuideDTO::class.java),
      emptySet(), "result")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "position")

  public override fun fromJson(reader: JsonReader): SearchResultsVisualGuidesDTO {
    var type: SearchResultsItemType? = null
    var result: List<SearchGuideDTO>? = null
    var position: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = searchResultsItemTypeDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
            "type", reader)
        1 -> result = listOfSearchGuideDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result",
            "result", reader)
        2 -> position = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("position", "position",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SearchResultsVisualGuidesDTO(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        result = result ?: throw Util.missingProperty("result", "result", reader),
        position = position ?: throw Util.missingProperty("position", "position", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SearchResultsVisualGuidesDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    searchResultsItemTypeDTOAdapter.toJson(writer, value_.type)
    writer.name("result")
    listOfSearchGuideDTOAdapter.toJson(writer, value_.result)
    writer.name("position")
    intAdapter.toJson(writer, value_.position)
    writer.endObject()
  }

  /**
   * 50 is the exact length: a 21-character prefix, 28 characters for the class name and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("SearchResultsVisualGuidesDTO").append(')')
    }
}
