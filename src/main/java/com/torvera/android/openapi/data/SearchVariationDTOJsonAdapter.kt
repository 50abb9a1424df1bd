/*
 * Reads and writes SearchVariationDTO JSON, in which all four keys are required and non-null.
 * fromJson fills nullable locals in whatever order the keys arrive, then throws missingProperty
 * for any key that is absent. toJson always writes type, query, suggestion_type and title, in that
 * order.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class SearchVariationDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<SearchVariationDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "query", "suggestion_type",
      "title")

  private val typeAdapter: JsonAdapter<SearchVariationDTO.SearchVariationType> =
      moshi.adapter(SearchVariationDTO.SearchVariationType::class.java, emptySet(), "type")

  /**
   * The "query" argument only labels lookup errors; this one adapter also reads and writes
   * suggestion_type and title.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "query")

  override fun fromJson(reader: JsonReader): SearchVariationDTO {
    var type: SearchVariationDTO.SearchVariationType? = null
    var query: String? = null
    var suggestionType: String? = null
    var title: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
        }
        1 -> {
          query = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("query", "query",
              reader)
        }
        2 -> {
          // Each error pairs the Kotlin property name with its JSON key, here suggestionType with
          // suggestion_type.
          suggestionType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("suggestionType", "suggestion_type", reader)
        }
        3 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        }
        -1 -> {
          // Unrecognised keys are skipped along with their values, including any nested objects or
          // arrays.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    return SearchVariationDTO(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        query = query ?: throw Util.missingProperty("query", "query", reader),
        suggestionType = suggestionType ?: throw Util.missingProperty("suggestionType", "suggestion_type", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SearchVariationDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("query")
    stringAdapter.toJson(writer, value_.query)
    writer.name("suggestion_type")
    stringAdapter.toJson(writer, value_.suggestionType)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }

  /**
   * Produces GeneratedJsonAdapter(SearchVariationDTO); the 40 only sets the builder's starting
   * capacity.
   */
  override fun toString(): String =
      buildString(40) {    append("GeneratedJsonAdapter(")
            append("SearchVariationDTO")
            append(')')
          }
}
