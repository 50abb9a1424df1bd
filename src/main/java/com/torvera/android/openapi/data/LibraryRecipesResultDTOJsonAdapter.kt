/*
 * Converts a LibraryRecipesResultDTO to and from a JSON object with `result` and `extra` keys.
 * fromJson sends the list to a List<LibraryRecipeDTO> adapter and the extra block to the
 * LibraryRecipesExtraDTO adapter from Moshi. The extra block's own required-field checks therefore
 * run while this object is being read. Both keys must be present and non-null.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class LibraryRecipesResultDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LibraryRecipesResultDTO>() {
  /**
   * Index 0 maps to `result` and index 1 maps to `extra` in the branches of fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("result", "extra")

  private val listOfLibraryRecipeDTOAdapter: JsonAdapter<List<LibraryRecipeDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LibraryRecipeDTO::class.java),
      emptySet(), "result")

  private val libraryRecipesExtraDTOAdapter: JsonAdapter<LibraryRecipesExtraDTO> =
      moshi.adapter(LibraryRecipesExtraDTO::class.java, emptySet(), "extra")

  /**
   * A JSON null for either key throws as soon as it is read, and an absent key throws after
   * endObject. An empty `result` array is accepted.
   */
  public override fun fromJson(reader: JsonReader): LibraryRecipesResultDTO {
    var result: List<LibraryRecipeDTO>? = null
    var extra: LibraryRecipesExtraDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          result = listOfLibraryRecipeDTOAdapter.fromJson(reader)
          if (result == null) {
            throw unexpectedNull("result", "result", reader)
          }
        }
        1 -> {
          // Any failure inside the nested extra object, such as a missing `total_count`,
          // propagates out of this call.
          extra = libraryRecipesExtraDTOAdapter.fromJson(reader)
          if (extra == null) {
            throw unexpectedNull("extra", "extra", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The whole unknown value is consumed so that the reader stays on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (result == null) {
      throw missingProperty("result", "result", reader)
    }
    if (extra == null) {
      throw missingProperty("extra", "extra", reader)
    }
    return LibraryRecipesResultDTO(
        result = result,
        extra = extra
    )
  }

  /**
   * Writes `result` and then `extra`, and a null DTO throws.
   */
  public override fun toJson(writer: JsonWriter, value: LibraryRecipesResultDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    listOfLibraryRecipeDTOAdapter.toJson(writer, value.result)

    writer.name("extra")
    libraryRecipesExtraDTOAdapter.toJson(writer, value.extra)

    writer.endObject()
  }

  /**
   * The capacity of 45 is 21 characters for the prefix, 23 for the type name and 1 for ")".
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("LibraryRecipesResultDTO").append(')') }
}
