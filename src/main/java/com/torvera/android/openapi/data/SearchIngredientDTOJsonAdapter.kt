/*
 * Converts SearchIngredientDTO to and from a JSON object with one string key, ingredient. Reading
 * scans the object's names and matches each against options. It keeps the last ingredient value
 * seen, skips every other name with its value, and builds the object only after the closing brace
 * is consumed. Writing always emits exactly that one key.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class SearchIngredientDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SearchIngredientDTO>() {
  /**
   * selectName returns 0 for ingredient and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ingredient")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "ingredient")

  override fun fromJson(reader: JsonReader): SearchIngredientDTO {
    var ingredient: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // An explicit JSON null throws here. An absent key is only caught after the loop, by
            // missingProperty.
            ingredient = stringAdapter.fromJson(reader) ?: throw unexpectedNull("ingredient",
                "ingredient", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SearchIngredientDTO(
        ingredient = ingredient ?: throw missingProperty("ingredient", "ingredient", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SearchIngredientDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ingredient")
    stringAdapter.toJson(writer, value.ingredient)
    writer.endObject()
  }

  /**
   * The capacity equals the length of the text built: 21 characters of prefix, 19 for the class
   * name and 1 for the closing parenthesis give 41.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("SearchIngredientDTO").append(')')
  }
}
