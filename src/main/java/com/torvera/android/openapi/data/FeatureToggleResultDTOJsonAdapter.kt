/*
 * Parses and writes the feature toggle list response. Each element of result goes to a
 * FeatureToggleDTO adapter, and the extra object goes to its own adapter, both taken from the same
 * Moshi instance. fromJson needs both keys, in either order, and skips unknown keys so that extra
 * server fields do not break parsing.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FeatureToggleResultDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FeatureToggleResultDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("result", "extra")

  /**
   * Types.newParameterizedType keeps the element type, so Moshi can choose a list adapter that
   * converts each element with the FeatureToggleDTO adapter; an empty array parses to an empty
   * list.
   */
  private val listOfFeatureToggleDTOAdapter: JsonAdapter<List<FeatureToggleDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FeatureToggleDTO::class.java),
      emptySet(), "result")

  private val featureToggleResultExtraDTOAdapter: JsonAdapter<FeatureToggleResultExtraDTO> =
      moshi.adapter(FeatureToggleResultExtraDTO::class.java, emptySet(), "extra")

  override fun fromJson(reader: JsonReader): FeatureToggleResultDTO {
    var result: List<FeatureToggleDTO>? = null
    var extra: FeatureToggleResultExtraDTO? = null
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> result = listOfFeatureToggleDTOAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("result", "result", reader)
        1 -> extra = featureToggleResultExtraDTOAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("extra", "extra", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FeatureToggleResultDTO(
        result = result ?: throw Util.missingProperty("result", "result", reader),
        extra = extra ?: throw Util.missingProperty("extra", "extra", reader)
    )
  }

  /**
   * Writes result before extra, so the output order stays fixed whatever the input order was.
   */
  override fun toJson(writer: JsonWriter, value: FeatureToggleResultDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    listOfFeatureToggleDTOAdapter.toJson(writer, value.result)
    writer.name("extra")
    featureToggleResultExtraDTOAdapter.toJson(writer, value.extra)
    writer.endObject()
  }

  /**
   * The capacity of 44 is the exact length of the built string: 21 + 22 + 1.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("FeatureToggleResultDTO").append(')')
  }
}
