/*
 * Converts SearchIngredientResultDTO to and from a JSON object whose result key holds an array of
 * ingredient objects. Each array element is decoded by the list adapter Moshi supplies for
 * List<SearchIngredientDTO>, which hands each element to the ingredient adapter. Unknown keys are
 * skipped, and a repeated result key replaces the earlier list.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class SearchIngredientResultDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SearchIngredientResultDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("result")

  /**
   * The parameterized type lets Moshi choose its list adapter with SearchIngredientDTO as the
   * element type.
   */
  private val listOfSearchIngredientDTOAdapter: JsonAdapter<List<SearchIngredientDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SearchIngredientDTO::class.java),
      emptySet(), "result")

  override fun fromJson(reader: JsonReader): SearchIngredientResultDTO {
    var result: List<SearchIngredientDTO>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A null result throws, and so does a missing one after the loop, so an empty array is
            // the only way to send no results.
            result = listOfSearchIngredientDTOAdapter.fromJson(reader) ?: throw unexpectedNull(
                "result", "result", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SearchIngredientResultDTO(
        result = result ?: throw missingProperty("result", "result", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SearchIngredientResultDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    listOfSearchIngredientDTOAdapter.toJson(writer, value.result)
    writer.endObject()
  }

  /**
   * The capacity is 21 + 25 + 1 = 47 characters, the exact length of the string built.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("SearchIngredientResultDTO").append(')')
  }
}
