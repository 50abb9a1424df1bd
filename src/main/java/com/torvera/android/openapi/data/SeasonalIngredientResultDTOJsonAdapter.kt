/*
 * Converts SeasonalIngredientResultDTO to and from a JSON object with the keys "result" and
 * "extra". Each value is handed to the Moshi adapter for its type. Reading accepts the keys in any
 * order and ignores unknown ones, but both keys must be present with non-null values. Writing
 * emits both keys, result first and then extra.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SeasonalIngredientResultDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SeasonalIngredientResultDTO>() {
  /**
   * selectName returns the position of a matched key in this list, so the numbered branches in
   * fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("result", "extra")

  private val seasonalIngredientDTOAdapter: JsonAdapter<SeasonalIngredientDTO> =
      moshi.adapter(SeasonalIngredientDTO::class.java, emptySet(), "result")

  private val recommendedCollectionItemResultExtraDTOAdapter:
      JsonAdapter<RecommendedCollectionItemResultExtraDTO> =
      moshi.adapter(RecommendedCollectionItemResultExtraDTO::class.java, emptySet(), "extra")

  public override fun fromJson(reader: JsonReader): SeasonalIngredientResultDTO {
    var result: SeasonalIngredientDTO? = null
    var extra: RecommendedCollectionItemResultExtraDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here at once with a JsonDataException that names the path. A
        // repeated key overwrites the earlier value, so the last one wins.
        0 -> result = seasonalIngredientDTOAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("result", "result", reader)
        1 -> extra = recommendedCollectionItemResultExtraDTOAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("extra", "extra", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is checked only after the closing brace has been consumed, so a missing key fails
    // after the whole object has been read.
    return SeasonalIngredientResultDTO(
        result = result ?: throw Util.missingProperty("result", "result", reader),
        extra = extra ?: throw Util.missingProperty("extra", "extra", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SeasonalIngredientResultDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    seasonalIngredientDTOAdapter.toJson(writer, value_.result)
    writer.name("extra")
    recommendedCollectionItemResultExtraDTOAdapter.toJson(writer, value_.extra)
    writer.endObject()
  }

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("SeasonalIngredientResultDTO").append(')')
  }
}
