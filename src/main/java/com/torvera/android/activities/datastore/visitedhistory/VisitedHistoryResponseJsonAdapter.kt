/*
 * Maps VisitedHistoryResponse to and from a JSON object with one "recipe" key, handing the nested
 * object to the Recipe adapter obtained from Moshi. Reading skips extra keys and builds the
 * response only after the whole object has been consumed. A missing or null "recipe" throws a
 * JsonDataException.
 */
package com.torvera.android.activities.datastore.visitedhistory

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VisitedHistoryResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VisitedHistoryResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("recipe")

  private val recipeAdapter: JsonAdapter<Recipe> = moshi.adapter(Recipe::class.java, emptySet(),
      "recipe")

  override fun toString(): String = "GeneratedJsonAdapter(VisitedHistoryResponse)"

  override fun fromJson(reader: JsonReader): VisitedHistoryResponse {
    var recipe: Recipe? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          recipe = recipeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recipe", "recipe",
              reader)
        }
        -1 -> {
          // skipName must run before skipValue so that the reader moves past both the unknown key
          // and its value, nested objects included.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VisitedHistoryResponse(
        recipe = recipe ?: throw Util.missingProperty("recipe", "recipe", reader)
    )
  }

  /**
   * Writes "recipe" every time because the field is non-null in the data class.
   */
  override fun toJson(writer: JsonWriter, value: VisitedHistoryResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("recipe")
    recipeAdapter.toJson(writer, value.recipe)
    writer.endObject()
  }
}
