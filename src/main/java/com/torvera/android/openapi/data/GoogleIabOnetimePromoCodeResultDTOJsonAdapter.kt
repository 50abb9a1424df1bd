/*
 * Converts GoogleIabOnetimePromoCodeResultDTO to and from JSON with Moshi. Reading and writing of
 * the nested result object are delegated to the adapter Moshi supplies for
 * GoogleIabOnetimePromoCodeDTO, so that adapter's required-field checks also apply inside result.
 * Unknown keys beside result are skipped on read.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GoogleIabOnetimePromoCodeResultDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<GoogleIabOnetimePromoCodeResultDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("result")

  /**
   * Resolved once at construction, so each nested read and write reuses the same DTO adapter.
   */
  private val googleIabOnetimePromoCodeDTOAdapter: JsonAdapter<GoogleIabOnetimePromoCodeDTO> =
      moshi.adapter(GoogleIabOnetimePromoCodeDTO::class.java, emptySet(), "result")

  public override fun fromJson(reader: JsonReader): GoogleIabOnetimePromoCodeResultDTO {
    var result_: GoogleIabOnetimePromoCodeDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for result fails here. A nested object missing its own keys fails inside the
        // delegated adapter.
        0 -> result_ = googleIabOnetimePromoCodeDTOAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("result", "result", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object with no result key raises missingProperty rather than producing an empty wrapper.
    return GoogleIabOnetimePromoCodeResultDTO(
        result = result_ ?: throw Util.missingProperty("result", "result", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GoogleIabOnetimePromoCodeResultDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    googleIabOnetimePromoCodeDTOAdapter.toJson(writer, value_.result)
    writer.endObject()
  }

  public override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("GoogleIabOnetimePromoCodeResultDTO").append(')')
  }
}
