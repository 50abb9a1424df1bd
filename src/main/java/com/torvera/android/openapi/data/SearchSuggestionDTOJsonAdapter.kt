/*
 * Converts SearchSuggestionDTO to and from a JSON object with the keys query and suggestion_type.
 * One non-null String adapter serves both fields, so each one is required. An explicit null throws
 * while the object is being read, and a missing key throws once the object is closed. Unknown keys
 * are skipped, and toJson writes query, then suggestion_type.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class SearchSuggestionDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SearchSuggestionDTO>() {
  /**
   * query is index 0 and suggestion_type is index 1 in fromJson's when.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("query", "suggestion_type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "query")

  public override fun fromJson(reader: JsonReader): SearchSuggestionDTO {
    var query: String? = null
    var suggestionType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> query = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("query", "query", reader)
        1 -> suggestionType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("suggestionType",
            "suggestion_type", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SearchSuggestionDTO(
        query = query ?: throw Util.missingProperty("query", "query", reader),
        suggestionType = suggestionType ?: throw Util.missingProperty("suggestionType",
            "suggestion_type", reader)
    )
  }

  /**
   * A null DTO is rejected rather than written as JSON null; wrapping this adapter with nullSafe
   * handles null before this method is reached.
   */
  public override fun toJson(writer: JsonWriter, value_: SearchSuggestionDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("query")
    stringAdapter.toJson(writer, value_.query)
    writer.name("suggestion_type")
    stringAdapter.toJson(writer, value_.suggestionType)
    writer.endObject()
  }

  /**
   * 41 is the exact length: 21 characters for the prefix, 19 for the class name and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("SearchSuggestionDTO").append(')')
    }
}
