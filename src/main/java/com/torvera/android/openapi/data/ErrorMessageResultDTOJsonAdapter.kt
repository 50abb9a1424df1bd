/*
 * Converts ErrorMessageResultDTO to and from JSON with Moshi's streaming reader and writer.
 * Reading stores each field in a nullable local and builds the object only after the JSON object
 * closes, so the keys may come in any order. Writing emits the three fields in a fixed order.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ErrorMessageResultDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ErrorMessageResultDTO>() {
  /**
   * The position of each name here is the index selectName returns in fromJson, so reordering this
   * list means reordering the when branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "message",
      "error_contexts")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  private val listOfErrorContextDTOAdapter: JsonAdapter<List<ErrorContextDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ErrorContextDTO::class.java),
      emptySet(), "errorContexts")

  override fun fromJson(reader: JsonReader): ErrorMessageResultDTO {
    var code: String? = null
    var message: String? = null
    var errorContexts: List<ErrorContextDTO>? = null
    reader.beginObject()

    while (reader.hasNext()) {
      // An explicit JSON null throws at once through unexpectedNull. A key that never appears is
      // caught after the loop by missingProperty. If a key repeats, its last value wins.
      when (reader.selectName(options)) {
        0 -> code = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("code", "code", reader)
        1 -> message = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("message", "message", reader)
        2 -> errorContexts = listOfErrorContextDTOAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("errorContexts", "error_contexts", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ErrorMessageResultDTO(
        code = code ?: throw Util.missingProperty("code", "code", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader),
        errorContexts = errorContexts ?: throw
            Util.missingProperty("errorContexts", "error_contexts", reader)
    )
  }

  /**
   * Null is rejected here rather than written as JSON null; callers that need null output must
   * wrap the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: ErrorMessageResultDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("error_contexts")
    listOfErrorContextDTOAdapter.toJson(writer, value.errorContexts)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ErrorMessageResultDTO").append(')')
  }
}
