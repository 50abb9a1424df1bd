/*
 * Reads and writes PassiveCooksnapReminderRecipeResultDTO as a JSON object with one key, result.
 * Its value is handed whole to the RecipeAndAuthorPreviewDTO adapter taken from Moshi at
 * construction. fromJson ignores other keys, keeps the last result if the key repeats, and throws
 * for a null or absent result. toJson refuses a null value and always writes result.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class PassiveCooksnapReminderRecipeResultDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<PassiveCooksnapReminderRecipeResultDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("result")

  private val recipeAndAuthorPreviewDTOAdapter: JsonAdapter<RecipeAndAuthorPreviewDTO> =
      moshi.adapter(RecipeAndAuthorPreviewDTO::class.java, emptySet(), "result")

  public override fun fromJson(reader: JsonReader): PassiveCooksnapReminderRecipeResultDTO? {
    var result: RecipeAndAuthorPreviewDTO? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // The nested adapter consumes the entire result object, leaving the reader at the next
          // key of this outer object.
          result =
              recipeAndAuthorPreviewDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result",
              "result", reader)
        }
      }
    }
    reader.endObject()
    return PassiveCooksnapReminderRecipeResultDTO(
        result = result ?: throw Util.missingProperty("result", "result", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PassiveCooksnapReminderRecipeResultDTO?) {
    // The parameter is nullable only to match the JsonAdapter signature. Callers that need null
    // output must wrap this adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    recipeAndAuthorPreviewDTOAdapter.toJson(writer, value_.result)
    writer.endObject()
  }

  public override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("PassiveCooksnapReminderRecipeResultDTO").append(')')
  }
}
