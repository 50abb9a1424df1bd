/*
 * Reads and writes FeatureToggleDTO as a JSON object with type and name keys, handing the enum to
 * an adapter supplied by Moshi. Parsing fills locals as keys arrive in any order and builds the
 * DTO after endObject.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FeatureToggleDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FeatureToggleDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "name")

  private val typeAdapter: JsonAdapter<FeatureToggleDTO.FeatureToggleType> =
      moshi.adapter(FeatureToggleDTO.FeatureToggleType::class.java, emptySet(), "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun fromJson(reader: JsonReader): FeatureToggleDTO {
    var type: FeatureToggleDTO.FeatureToggleType? = null
    var name: String? = null
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
            "type", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
            "name", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be skipped; skipping only the name would leave the
          // unread value in place for the next loop turn.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys throw here, once the whole object has been consumed.
    return FeatureToggleDTO(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: FeatureToggleDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value.type)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("FeatureToggleDTO").append(')')
    }
}
