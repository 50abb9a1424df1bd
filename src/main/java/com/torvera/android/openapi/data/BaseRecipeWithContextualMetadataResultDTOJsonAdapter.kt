/*
 * Converts between a JSON object holding a single extra key and
 * BaseRecipeWithContextualMetadataResultDTO. The nested value is read and written by the delegate
 * adapter for BaseRecipeWithContextualMetadataResultExtraDTO. fromJson ignores any other keys and
 * requires extra to be present and non-null; toJson writes an object containing only that key.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BaseRecipeWithContextualMetadataResultDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BaseRecipeWithContextualMetadataResultDTO>() {
  /**
   * Index 0 is the only possible match, so every other key falls into the -1 branch of fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("extra")

  private val baseRecipeWithContextualMetadataResultExtraDTOAdapter:
      JsonAdapter<BaseRecipeWithContextualMetadataResultExtraDTO> =
      moshi.adapter(BaseRecipeWithContextualMetadataResultExtraDTO::class.java, emptySet(), "extra")

  /**
   * A repeated extra key keeps its last value, and a JSON null fails at once. An absent key fails
   * only after the object is closed; for example, {"other":1} is skipped and then fails at
   * missingProperty.
   */
  override fun fromJson(reader: JsonReader): BaseRecipeWithContextualMetadataResultDTO {
    var extra: BaseRecipeWithContextualMetadataResultExtraDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> extra = baseRecipeWithContextualMetadataResultExtraDTOAdapter.fromJson(reader) ?:
            throw unexpectedNull("extra", "extra", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the skipped value whole, even a nested object, so scanning resumes
          // at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BaseRecipeWithContextualMetadataResultDTO(
        extra = extra ?: throw missingProperty("extra", "extra", reader)
    )
  }

  /**
   * Throws for a null DTO rather than writing JSON null, and writes exactly one name/value pair
   * otherwise.
   */
  override fun toJson(writer: JsonWriter, value: BaseRecipeWithContextualMetadataResultDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("extra")
    baseRecipeWithContextualMetadataResultExtraDTOAdapter.toJson(writer, value.extra)
    writer.endObject()
  }

  override fun toString(): String {
    // The capacity 63 is the exact length of the result: 21 characters for
    // "GeneratedJsonAdapter(", 41 for the type name and 1 for the closing parenthesis.
    return buildString(63) {
      append("GeneratedJsonAdapter(").append("BaseRecipeWithContextualMetadataResultDTO").append(')')
    }
  }
}
