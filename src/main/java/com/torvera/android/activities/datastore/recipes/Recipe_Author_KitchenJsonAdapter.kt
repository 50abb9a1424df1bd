/*
 * Maps Author.Kitchen to and from a JSON object with one optional key, self_description, which
 * holds a nullable string; any other key is skipped.
 */
package com.torvera.android.activities.datastore.recipes

import com.torvera.android.activities.datastore.recipes.Recipe.Author.Kitchen
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class Recipe_Author_KitchenJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Kitchen>() {
  private val options: JsonReader.Options = JsonReader.Options.of("self_description")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      setOf(), "selfDescription")

  override fun toString(): String =
      buildString(43) {
        append("GeneratedJsonAdapter(Recipe.Author.Kitchen)")
      }

  override fun fromJson(reader: JsonReader): Kitchen {
    var selfDescription: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An absent key, a JSON null and an empty object all give a Kitchen whose
          // selfDescription is null, and a key that appears twice keeps its last value.
          selfDescription = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Kitchen(
        selfDescription = selfDescription
    )
  }

  /**
   * self_description is always named, so a null description is passed to the writer as a null
   * value.
   */
  override fun toJson(writer: JsonWriter, value_: Kitchen?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("self_description")
    nullableStringAdapter.toJson(writer, value_.selfDescription)
    writer.endObject()
  }
}
