/*
 * Converts SeasonalIngredientPreviewResultDTO to and from a JSON object holding a "result" list
 * and an "extra" object. The list adapter comes from Moshi through a parameterized List type, so
 * each element goes through the preview adapter. fromJson accepts the two keys in either order,
 * skips others, and fails if either key is null or absent. toJson writes result first, then extra.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class SeasonalIngredientPreviewResultDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SeasonalIngredientPreviewResultDTO>() {
  /**
   * Index 0 is "result" and index 1 is "extra"; these must match the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("result", "extra")

  /**
   * The parameterized List type lets Moshi decode each array element as a
   * SeasonalIngredientPreviewDTO. An empty JSON array yields an empty list, not null.
   */
  private val listOfSeasonalIngredientPreviewDTOAdapter:
      JsonAdapter<List<SeasonalIngredientPreviewDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SeasonalIngredientPreviewDTO::class.java), emptySet(), "result")

  private val offsetPaginationExtraDTOAdapter: JsonAdapter<OffsetPaginationExtraDTO> =
      moshi.adapter(OffsetPaginationExtraDTO::class.java, emptySet(), "extra")

  override fun toString(): String = "GeneratedJsonAdapter(" +
      "SeasonalIngredientPreviewResultDTO" + ")"

  override fun fromJson(reader: JsonReader): SeasonalIngredientPreviewResultDTO {
    var result: List<SeasonalIngredientPreviewDTO>? = null
    var extra: OffsetPaginationExtraDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
        when (reader.selectName(options)) {
        // A JSON null for "result" throws at once, so the list is never null after this branch.
        0 -> result = listOfSeasonalIngredientPreviewDTOAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("result", "result", reader)
        1 -> extra = offsetPaginationExtraDTOAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("extra", "extra", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys such as extra metadata are dropped along with their values.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both keys are required. Whichever slot is still null after endObject triggers
    // missingProperty.
    return SeasonalIngredientPreviewResultDTO(
        result = result ?: throw Util.missingProperty("result", "result", reader),
        extra = extra ?: throw Util.missingProperty("extra", "extra", reader)
    )
  }

  /**
   * This method rejects a null wrapper itself, and nullSafe() is needed to write null.
   */
  override fun toJson(writer: JsonWriter, value_: SeasonalIngredientPreviewResultDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    listOfSeasonalIngredientPreviewDTOAdapter.toJson(writer, value_.result)
    writer.name("extra")
    offsetPaginationExtraDTOAdapter.toJson(writer, value_.extra)
    writer.endObject()
  }
}
