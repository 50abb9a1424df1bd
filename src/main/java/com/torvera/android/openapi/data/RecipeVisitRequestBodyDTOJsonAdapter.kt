/*
 * Converts RecipeVisitRequestBodyDTO to and from JSON with Moshi, using one string adapter for
 * both fields. Both properties are nullable, so fromJson accepts missing, null or unknown keys
 * without error, and an empty object {} yields an instance with two nulls. toJson names
 * find_method and then timestamp on every call.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RecipeVisitRequestBodyDTOJsonAdapter(moshi: Moshi) : JsonAdapter<RecipeVisitRequestBodyDTO>
    () {
  private val options: JsonReader.Options = JsonReader.Options.of("find_method", "timestamp")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "findMethod")

  /**
   * The capacity 47 is 21 prefix characters, plus 25 for the class name, plus 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("RecipeVisitRequestBodyDTO").append(')')
  }

  override fun fromJson(reader: JsonReader): RecipeVisitRequestBodyDTO {
    var findMethod: String? = null
    var timestamp: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // If a key repeats, the later value overwrites the earlier one, so the last occurrence
        // wins.
        0 -> findMethod = nullableStringAdapter.fromJson(reader)
        1 -> timestamp = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return RecipeVisitRequestBodyDTO(
        findMethod = findMethod,
        timestamp = timestamp
    )
  }

  override fun toJson(writer: JsonWriter, value: RecipeVisitRequestBodyDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("find_method")
    nullableStringAdapter.toJson(writer, value.findMethod)
    writer.name("timestamp")
    nullableStringAdapter.toJson(writer, value.timestamp)
    writer.endObject()
  }
}
