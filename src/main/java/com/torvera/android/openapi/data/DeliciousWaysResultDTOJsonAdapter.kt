/*
 * Converts DeliciousWaysResultDTO to and from a JSON object whose "result" key holds an array. A
 * list adapter parses each array element with the DeliciousWayDTO adapter that Moshi resolves.
 * Unknown keys are skipped.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DeliciousWaysResultDTOJsonAdapter(moshi: Moshi) : JsonAdapter<DeliciousWaysResultDTO>() {
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(")
      append("DeliciousWaysResultDTO")
      append(')')
  }

  private val options: JsonReader.Options = JsonReader.Options.of("result")

  /**
   * Types.newParameterizedType keeps the element type, which a plain List::class.java lookup would
   * lose to erasure.
   */
  private val listOfDeliciousWayDTOAdapter: JsonAdapter<List<DeliciousWayDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DeliciousWayDTO::class.java),
          emptySet(), "result")

  public override fun fromJson(reader: JsonReader): DeliciousWaysResultDTO {
    reader.beginObject()
    var result: List<DeliciousWayDTO>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A null array throws unexpectedNull. An empty array is accepted and gives an empty
          // list.
          result = listOfDeliciousWayDTOAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("result", "result", reader)
        }
      }
    }
    reader.endObject()
    return DeliciousWaysResultDTO(
      result = result ?: throw Util.missingProperty("result", "result", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DeliciousWaysResultDTO?) {
    // As in the other adapters, a null value_ is refused rather than written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    listOfDeliciousWayDTOAdapter.toJson(writer, value_.result)
    writer.endObject()
  }
}
