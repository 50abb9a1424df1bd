/*
 * Reads and writes ParsedIngredientResultDTO as a JSON object with the single key result. The
 * nested object is delegated to the ParsedIngredientDTO adapter that Moshi supplies at
 * construction. fromJson skips any other key and fails if result is null or absent, and toJson
 * rejects a null value.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class ParsedIngredientResultDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<ParsedIngredientResultDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("result")

  private val parsedIngredientDTOAdapter: JsonAdapter<ParsedIngredientDTO> =
      moshi.adapter(ParsedIngredientDTO::class.java, emptySet(), "result")

  public override fun fromJson(reader: JsonReader): ParsedIngredientResultDTO? {
    var result: ParsedIngredientDTO? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is result, the only entry in options. -1 means any other key, whose name and value
      // are both skipped so the reader stays in step.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          result = parsedIngredientDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result",
            "result", reader)
        }
      }
    }
    reader.endObject()
    // This check runs after endObject, so a missing result is reported only once the whole object
    // has been consumed.
    return ParsedIngredientResultDTO(
        result = result ?: throw Util.missingProperty("result", "result", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ParsedIngredientResultDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    parsedIngredientDTOAdapter.toJson(writer, value_.result)
    writer.endObject()
  }

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ParsedIngredientResultDTO").append(')')
  }
}
