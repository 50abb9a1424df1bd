/*
 * Converts RecipeCategoryDTO to and from a JSON object with the keys "type", "id" and "name", each
 * value going through a sub-adapter fetched once from Moshi in the constructor. Reading fills
 * three nullable locals in any key order and builds the DTO only after the object closes. Writing
 * emits the three keys in a fixed order.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RecipeCategoryDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RecipeCategoryDTO>() {
  /**
   * selectName returns the position in this list, so "type" is 0, "id" is 1 and "name" is 2, and
   * the when branches in fromJson depend on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "id", "name")

  private val typeAdapter: JsonAdapter<RecipeCategoryDTO.RecipeCategoryType> =
      moshi.adapter(RecipeCategoryDTO.RecipeCategoryType::class.java, emptySet(), "type")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Capacity 39 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 17 for
   * "RecipeCategoryDTO" and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(")
    append("RecipeCategoryDTO")
    append(')')
  }

  override fun fromJson(reader: JsonReader): RecipeCategoryDTO {
    var type: RecipeCategoryDTO.RecipeCategoryType? = null
    var id: Int? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, and an explicit JSON null for any known key
      // throws at once.
      when (reader.selectName(options)) {
        0 -> {
          type = typeAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)
        }

        1 -> {
          id = intAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        }

        2 -> {
          name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, and that throws here, naming both the
    // property and the JSON key.
    return RecipeCategoryDTO(
        type = type ?: throw missingProperty("type", "type", reader),
        id = id ?: throw missingProperty("id", "id", reader),
        name = name ?: throw missingProperty("name", "name", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RecipeCategoryDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
