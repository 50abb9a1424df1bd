/*
 * Converts PassiveCooksnapReminderRequestBodyDTO to and from a JSON object with one key,
 * recipe_id, which holds the integer recipeId. fromJson matches each name against options and
 * keeps the value in a nullable local. It builds the DTO only after endObject. toJson writes the
 * same key back through the same intAdapter.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class PassiveCooksnapReminderRequestBodyDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<PassiveCooksnapReminderRequestBodyDTO>() {
  /**
   * Each name's position here is its branch number in fromJson, so recipe_id is branch 0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("recipe_id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "recipeId")

  public override fun fromJson(reader: JsonReader): PassiveCooksnapReminderRequestBodyDTO {
    var recipeId: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          recipeId = intAdapter.fromJson(reader) ?: throw unexpectedNull("recipeId", "recipe_id",
              reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"recipe_id": 42, "x": 1} gives recipeId 42, and x is skipped. For {} recipeId is
    // still null at this point, so missingProperty throws.
    return PassiveCooksnapReminderRequestBodyDTO(
        recipeId = recipeId ?: throw missingProperty("recipeId", "recipe_id", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PassiveCooksnapReminderRequestBodyDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("recipe_id")
    intAdapter.toJson(writer, value_.recipeId)
    writer.endObject()
  }

  public override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("PassiveCooksnapReminderRequestBodyDTO").append(')')
    }
}
