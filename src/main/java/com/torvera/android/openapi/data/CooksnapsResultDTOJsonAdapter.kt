/*
 * Converts a JSON object with "result" and "extra" keys to and from CooksnapsResultDTO using
 * Moshi. fromJson reads keys in any order and hands each value to a child adapter taken from the
 * supplied Moshi at construction. It builds the DTO only after endObject. toJson writes both keys
 * in a fixed order. Both fields are required and must be non-null when read.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class CooksnapsResultDTOJsonAdapter(moshi: Moshi) : JsonAdapter<CooksnapsResultDTO>() {
  /**
   * The position of each name is the index that selectName returns, so 0 must stay "result" and 1
   * must stay "extra" to match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("result", "extra")

  private val listOfCooksnapDTOAdapter: JsonAdapter<List<CooksnapDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CooksnapDTO::class.java),
      emptySet(), "result")

  private val cursorPaginationWithReactionsExtraDTOAdapter:
      JsonAdapter<CursorPaginationWithReactionsExtraDTO> =
      moshi.adapter(CursorPaginationWithReactionsExtraDTO::class.java, emptySet(), "extra")

  public override fun fromJson(reader: JsonReader): CooksnapsResultDTO {
    var result: List<CooksnapDTO>? = null
    var extra: CursorPaginationWithReactionsExtraDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for either key throws here at once, while an absent key is caught
        // only after the loop by missingProperty.
        0 -> result = listOfCooksnapDTOAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("result", "result", reader)
        1 -> extra = cursorPaginationWithReactionsExtraDTOAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("extra", "extra", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value lets extra keys pass without error, e.g.
          // {"result":[],"extra":{...},"meta":1} ignores "meta".
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CooksnapsResultDTO(
        result = result ?: throw Util.missingProperty("result", "result", reader),
        extra = extra ?: throw Util.missingProperty("extra", "extra", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CooksnapsResultDTO?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    listOfCooksnapDTOAdapter.toJson(writer, value_.result)
    writer.name("extra")
    cursorPaginationWithReactionsExtraDTOAdapter.toJson(writer, value_.extra)
    writer.endObject()
  }

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("CooksnapsResultDTO").append(')')
  }
}
