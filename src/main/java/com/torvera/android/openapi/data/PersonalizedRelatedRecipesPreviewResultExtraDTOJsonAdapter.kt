/*
 * Converts between PersonalizedRelatedRecipesPreviewResultExtraDTO and a JSON object whose one
 * known key, "suggestion_types", holds a string array. fromJson walks the object's names, fills a
 * local through listOfStringAdapter and builds the DTO only after endObject, while toJson writes
 * that key back.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PersonalizedRelatedRecipesPreviewResultExtraDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PersonalizedRelatedRecipesPreviewResultExtraDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("suggestion_types")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "suggestionTypes")

  override fun fromJson(reader: JsonReader): PersonalizedRelatedRecipesPreviewResultExtraDTO {
    reader.beginObject()
    var suggestionTypes: List<String>? = null
    while (reader.hasNext()) {
      // selectName gives the index of the matched name in options (0 for suggestion_types) or -1
      // for any other key; a repeated key overwrites the earlier list.
      when (reader.selectName(options)) {
        0 -> {
          suggestionTypes = listOfStringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("suggestionTypes", "suggestion_types", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A JSON null already threw above, so a null here means the key never appeared.
    return PersonalizedRelatedRecipesPreviewResultExtraDTO(
        suggestionTypes = suggestionTypes ?: throw
            Util.missingProperty("suggestionTypes", "suggestion_types", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PersonalizedRelatedRecipesPreviewResultExtraDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("suggestion_types")
    listOfStringAdapter.toJson(writer, value_.suggestionTypes)
    writer.endObject()
  }

  /**
   * Capacity 69 is the exact length: 21 for the prefix, 47 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(69) {
    append("GeneratedJsonAdapter(").append("PersonalizedRelatedRecipesPreviewResultExtraDTO")
    append(')')
  }
}
