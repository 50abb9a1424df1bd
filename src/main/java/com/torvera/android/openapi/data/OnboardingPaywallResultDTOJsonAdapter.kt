/*
 * Reads and writes OnboardingPaywallResultDTO as a JSON object with a single required key, result.
 * Its value is handed to a delegate adapter that Moshi resolves for OnboardingPaywallDTO. That
 * delegate's own required-key checks and errors therefore apply to the nested object.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class OnboardingPaywallResultDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OnboardingPaywallResultDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
    "result",
  )

  private val onboardingPaywallDTOAdapter: JsonAdapter<OnboardingPaywallDTO> =
      moshi.adapter(OnboardingPaywallDTO::class.java, emptySet(), "result")

  override fun fromJson(reader: JsonReader): OnboardingPaywallResultDTO {
    var result: OnboardingPaywallDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Nested parsing failures propagate from the delegate, while an explicit null throws here.
        0 -> result = onboardingPaywallDTOAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("result", "result", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Extra keys beside result are consumed and dropped.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OnboardingPaywallResultDTO(
      result = result ?: throw Util.missingProperty("result", "result", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: OnboardingPaywallResultDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    onboardingPaywallDTOAdapter.toJson(writer, value_.result)
    writer.endObject()
  }

  /**
   * 48 is the exact length: 21 for the prefix, 26 for the type name and 1 for ')'.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("OnboardingPaywallResultDTO").append(')') }
}
