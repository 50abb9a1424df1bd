/*
 * Reads and writes PassiveCooksnapReminderDismissalRequestBodyDTO as a JSON object holding one
 * integer, recipe_id. fromJson scans the object, skips unknown keys and keeps the last recipe_id
 * it sees. It throws if the value is null or the key never appears. toJson always writes the key
 * and refuses a null DTO.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class PassiveCooksnapReminderDismissalRequestBodyDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<PassiveCooksnapReminderDismissalRequestBodyDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("recipe_id")

  /**
   * The third argument is the Kotlin property name recipeId, while options holds the JSON key
   * recipe_id. Both names appear in the errors thrown by fromJson.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "recipeId")

  public override fun fromJson(reader: JsonReader): PassiveCooksnapReminderDismissalRequestBodyDTO? {
    var recipeId: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          recipeId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recipeId", "recipe_id",
            reader)
        }
      }
    }
    reader.endObject()
    return PassiveCooksnapReminderDismissalRequestBodyDTO(
        recipeId = recipeId ?: throw Util.missingProperty("recipeId", "recipe_id", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PassiveCooksnapReminderDismissalRequestBodyDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("recipe_id")
    intAdapter.toJson(writer, value_.recipeId)
    writer.endObject()
  }

  public override fun toString(): String = buildString(68) {
      append("GeneratedJsonAdapter(").append("PassiveCooksnapReminderDismissalRequestBodyDTO").append(')')
  }
}
