/*
 * Converts SearchQueryWrapperDTO to and from a JSON object whose one key, search_query, holds the
 * search query object. Decoding of the inner object is handed to the SearchQueryDTO adapter
 * obtained from Moshi, so that adapter's required-list checks apply inside this one. Unknown
 * top-level keys are skipped, and a repeated search_query keeps its last value.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class SearchQueryWrapperDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SearchQueryWrapperDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("search_query")

  private val searchQueryDTOAdapter: JsonAdapter<SearchQueryDTO> =
      moshi.adapter(SearchQueryDTO::class.java, emptySet(), "searchQuery")

  override fun fromJson(reader: JsonReader): SearchQueryWrapperDTO {
    var searchQuery: SearchQueryDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A null search_query throws unexpectedNull here; if the key never appears,
            // missingProperty throws after the loop.
            searchQuery = searchQueryDTOAdapter.fromJson(reader) ?: throw unexpectedNull("searchQuery",
                "search_query", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SearchQueryWrapperDTO(
        searchQuery = searchQuery ?: throw missingProperty("searchQuery", "search_query", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SearchQueryWrapperDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("search_query")
    searchQueryDTOAdapter.toJson(writer, value.searchQuery)
    writer.endObject()
  }

  /**
   * The capacity is 21 + 21 + 1 = 43, the exact length of the name built.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("SearchQueryWrapperDTO").append(')')
  }
}
