/*
 * Converts SimilarRecipesResultDTO to and from JSON objects with Moshi. fromJson walks the
 * object's keys, decodes "result" as a list through a parameterized list adapter and "extra"
 * through the adapter for OffsetPaginationExtraDTO, and skips any other key. Both fields are
 * required: an explicit null throws unexpectedNull inside the loop, and an absent key throws
 * missingProperty when the DTO is built. toJson writes the two keys in the same order.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SimilarRecipesResultDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SimilarRecipesResultDTO>() {
  /**
   * Index 0 is "result" and index 1 is "extra"; the when branches below depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "result",
    "extra",
  )
  /**
   * Builds the List<SimilarRecipeDTO> type at runtime so that Moshi decodes each element with its
   * SimilarRecipeDTO adapter.
   */
  private val listOfSimilarRecipeDTOAdapter: JsonAdapter<List<SimilarRecipeDTO>> = moshi.adapter(
    Types.newParameterizedType(
      List::class.java,
      SimilarRecipeDTO::class.java,
    ),
    emptySet(),
    "result",
  )
  private val offsetPaginationExtraDTOAdapter: JsonAdapter<OffsetPaginationExtraDTO> = moshi
    .adapter(OffsetPaginationExtraDTO::class.java, emptySet(), "extra")

  override fun fromJson(reader: JsonReader): SimilarRecipesResultDTO {
    reader.beginObject()
    var result: List<SimilarRecipeDTO>? = null
    var extra: OffsetPaginationExtraDTO? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> result = listOfSimilarRecipeDTOAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("result", "result", reader)

        1 -> extra = offsetPaginationExtraDTOAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("extra", "extra", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consumes the unknown key's whole value so that parsing stays aligned.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty array for result is accepted; only a null or missing value fails.
    return SimilarRecipesResultDTO(
      result = result
        ?: throw Util.missingProperty("result", "result", reader),
      extra = extra
        ?: throw Util.missingProperty("extra", "extra", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value: SimilarRecipesResultDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    listOfSimilarRecipeDTOAdapter.toJson(writer, value.result)
    writer.name("extra")
    offsetPaginationExtraDTOAdapter.toJson(writer, value.extra)
    writer.endObject()
  }

  /**
   * The capacity 45 is the prefix's 21 characters plus 23 for the type name plus 1.
   */
  override fun toString(): String =
    buildString(45) {
      append("GeneratedJsonAdapter(").append("SimilarRecipesResultDTO")
        .append(')')
    }
}
