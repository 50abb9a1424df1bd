/*
 * Reads and writes RecipeResultDTO as a JSON object whose only known key, "result", is delegated
 * to the RecipeDTO adapter. Other keys are skipped on read, and "result" must be present and
 * non-null.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
public class RecipeResultDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecipeResultDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("result")

  private val recipeDTOAdapter: JsonAdapter<RecipeDTO> = moshi.adapter(RecipeDTO::class.java,
      emptySet(), "result")

  /**
   * The capacity of 37 is 21 for "GeneratedJsonAdapter(", 15 for "RecipeResultDTO", and 1 for ")".
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("RecipeResultDTO").append(')') }

  override fun fromJson(reader: JsonReader): RecipeResultDTO {
    var result: RecipeDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null fails immediately, so result can only stay null here if the key is absent.
        0 -> result = recipeDTOAdapter.fromJson(reader) ?: throw unexpectedNull("result", "result",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // {} or an object with only unknown keys reaches this point with result still null, so
    // missingProperty throws.
    return RecipeResultDTO(
        result = result ?: throw missingProperty("result", "result", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RecipeResultDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    recipeDTOAdapter.toJson(writer, value_.result)
    writer.endObject()
  }
}
