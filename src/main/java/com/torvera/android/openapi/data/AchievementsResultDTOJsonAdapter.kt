/*
 * Converts AchievementsResultDTO to and from a one-member JSON object. It hands the "result" value
 * to the AchievementsDTO adapter from the supplied Moshi, which in turn parses the four nested
 * sections.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AchievementsResultDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AchievementsResultDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("result")

  private val achievementsDTOAdapter: JsonAdapter<AchievementsDTO> =
      moshi.adapter(AchievementsDTO::class.java, emptySet(), "result")

  override fun toString(): String = "GeneratedJsonAdapter(${"AchievementsResultDTO"})"

  override fun fromJson(reader: JsonReader): AchievementsResultDTO? {
    reader.beginObject()
    var result: AchievementsDTO? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null fails here straight away, while a missing key is found only after endObject.
        // Both cases throw, with different messages that name "result".
        0 -> result = achievementsDTOAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("result", "result", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AchievementsResultDTO(
        result = result ?: throw Util.missingProperty("result", "result",
            reader)
    )
  }

  /**
   * A null value is rejected outright rather than written as JSON null; callers who want that must
   * use nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: AchievementsResultDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    achievementsDTOAdapter.toJson(writer, value.result)
    writer.endObject()
  }
}
