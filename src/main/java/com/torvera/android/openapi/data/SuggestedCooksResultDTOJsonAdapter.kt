/*
 * Reads and writes SuggestedCooksResultDTO as a JSON object with "result" and "extra" keys. It
 * hands each value to an adapter looked up once from Moshi at construction. fromJson accepts the
 * keys in any order, skips unknown ones and then requires both.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SuggestedCooksResultDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SuggestedCooksResultDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("result", "extra")

  /**
   * Each list element goes through Moshi's adapter for SuggestedCookDTO, so one malformed cook
   * fails the whole result.
   */
  private val listOfSuggestedCookDTOAdapter: JsonAdapter<List<SuggestedCookDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SuggestedCookDTO::class.java),
      emptySet(), "result")

  private val bookmarkedRecipeIdsExtraDTOAdapter: JsonAdapter<BookmarkedRecipeIdsExtraDTO> =
      moshi.adapter(BookmarkedRecipeIdsExtraDTO::class.java, emptySet(), "extra")

  public override fun fromJson(reader: JsonReader): SuggestedCooksResultDTO {
    var result: List<SuggestedCookDTO>? = null
    var extra: BookmarkedRecipeIdsExtraDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indexes 0 and 1 follow the order in options, and -1 means a key outside that list.
      when (reader.selectName(options)) {
        0 ->
          result = listOfSuggestedCookDTOAdapter.fromJson(reader) ?: throw
              unexpectedNull("result", "result", reader)
        1 ->
          extra = bookmarkedRecipeIdsExtraDTOAdapter.fromJson(reader) ?: throw
              unexpectedNull("extra", "extra", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing "result" or "extra" key throws missingProperty here, while an explicit null has
    // already thrown unexpectedNull inside the loop.
    return SuggestedCooksResultDTO(
        result = result ?: throw missingProperty("result", "result", reader),
        extra = extra ?: throw missingProperty("extra", "extra", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SuggestedCooksResultDTO?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    listOfSuggestedCookDTOAdapter.toJson(writer, value_.result)
    writer.name("extra")
    bookmarkedRecipeIdsExtraDTOAdapter.toJson(writer, value_.extra)
    writer.endObject()
  }

  /**
   * 45 is the exact length: 21 for the prefix, 23 for "SuggestedCooksResultDTO" and 1 for the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("SuggestedCooksResultDTO").append(')') }
}
