/*
 * Reads and writes PassiveCooksnapReminderRecipesResultDTO as a JSON object whose result key holds
 * an array of recipe previews. The array goes through a List adapter that Moshi builds from a
 * parameterized type, and that adapter uses the RecipeAndAuthorPreviewDTO adapter for each
 * element. fromJson skips other keys and throws when result is null or absent. An empty array is
 * accepted and yields an empty list.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

public class PassiveCooksnapReminderRecipesResultDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<PassiveCooksnapReminderRecipesResultDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("result")

  /**
   * Types.newParameterizedType keeps the element type, which List::class.java alone would lose to
   * erasure, so Moshi can choose the right element adapter.
   */
  private val listOfRecipeAndAuthorPreviewDTOAdapter:
      JsonAdapter<List<RecipeAndAuthorPreviewDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RecipeAndAuthorPreviewDTO::class.java),
      emptySet(), "result")

  public override fun fromJson(reader: JsonReader): PassiveCooksnapReminderRecipesResultDTO? {
    var result: List<RecipeAndAuthorPreviewDTO>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          result = listOfRecipeAndAuthorPreviewDTOAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("result", "result", reader)
        }
      }
    }
    reader.endObject()
    return PassiveCooksnapReminderRecipesResultDTO(
        result = result ?: throw Util.missingProperty("result", "result", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PassiveCooksnapReminderRecipesResultDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    listOfRecipeAndAuthorPreviewDTOAdapter.toJson(writer, value_.result)
    writer.endObject()
  }

  public override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("PassiveCooksnapReminderRecipesResultDTO").append(')')
  }
}
