/*
 * Reads and writes PopularSearchOnboardingResultDTO, whose single "result" key holds an array of
 * onboarding blocks. Parsing of each element is left to the adapter Moshi supplies for
 * PopularSearchOnboardingDTO, and this adapter only checks that the list itself is present and
 * non-null.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PopularSearchOnboardingResultDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PopularSearchOnboardingResultDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("result")

  private val listOfPopularSearchOnboardingDTOAdapter: JsonAdapter<List<PopularSearchOnboardingDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PopularSearchOnboardingDTO::class.java), emptySet(), "result")

  override fun fromJson(reader: JsonReader): PopularSearchOnboardingResultDTO {
    reader.beginObject()
    var result: List<PopularSearchOnboardingDTO>? = null
    while (reader.hasNext()) {
      // Only "result" is known and maps to index 0; -1 leads to the skip branch for anything else,
      // and skipValue drops a nested unknown object or array whole.
      when (reader.selectName(options)) {
        0 -> {
          result = listOfPopularSearchOnboardingDTOAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("result", "result", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key surfaces here, after the object closes, rather than during the loop.
    return PopularSearchOnboardingResultDTO(
        result = result ?: throw Util.missingProperty("result", "result", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PopularSearchOnboardingResultDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    listOfPopularSearchOnboardingDTOAdapter.toJson(writer, value_.result)
    writer.endObject()
  }

  /**
   * 54 is 21 for the prefix plus 32 for the class name plus 1.
   */
  override fun toString(): String = buildString(54) {
    append("GeneratedJsonAdapter(").append("PopularSearchOnboardingResultDTO").append(')')
  }
}
