/*
 * Converts EligibleRecipesResultDTO to and from a JSON object, handing the list under "result" and
 * the object under "extra" to adapters obtained from the Moshi instance at construction. fromJson
 * collects both fields in local variables while scanning keys in any order, and builds the DTO
 * only after the object is closed. toJson writes the two keys back in a fixed order, result then
 * extra.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class EligibleRecipesResultDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EligibleRecipesResultDTO>() {
  /**
   * The position in this list is the number selectName returns, so 0 must stay "result" and 1
   * "extra" to match the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("result", "extra")

  private val listOfRecipePreviewDTOAdapter: JsonAdapter<List<RecipePreviewDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RecipePreviewDTO::class.java),
      emptySet(), "result")

  private val offsetPaginationExtraDTOAdapter: JsonAdapter<OffsetPaginationExtraDTO> =
      moshi.adapter(OffsetPaginationExtraDTO::class.java, emptySet(), "extra")

  override fun fromJson(reader: JsonReader): EligibleRecipesResultDTO {
    var result: List<RecipePreviewDTO>? = null
    var extra: OffsetPaginationExtraDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key present with a JSON null fails here, while an absent key fails later at
        // construction. If a key appears twice, the later value wins.
        0 -> result = listOfRecipePreviewDTOAdapter.fromJson(reader) ?: throw
            unexpectedNull("result", "result", reader)
        1 -> extra = offsetPaginationExtraDTOAdapter.fromJson(reader) ?: throw
            unexpectedNull("extra", "extra", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EligibleRecipesResultDTO(
        result = result ?: throw missingProperty("result", "result", reader),
        extra = extra ?: throw missingProperty("extra", "extra", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: EligibleRecipesResultDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    listOfRecipePreviewDTOAdapter.toJson(writer, value_.result)
    writer.name("extra")
    offsetPaginationExtraDTOAdapter.toJson(writer, value_.extra)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("EligibleRecipesResultDTO").append(')') }
}
