/*
 * Moshi adapter that maps the three snake_case JSON names to the fields of Ad4PreviewSignature.
 * fromJson walks the object once and matches each name against a prebuilt options table. If a name
 * repeats, the last value wins, and absent names leave their field null. toJson writes all three
 * names every time, including explicit nulls, and refuses a null value itself.
 */
package com.torvera.android.ads.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Ad4PreviewSignatureJsonAdapter(moshi: Moshi) : JsonAdapter<Ad4PreviewSignature>() {
  /**
   * The order of these names fixes the indices that selectName returns in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("preview_at", "signature", "signature_timestamp")
  /**
   * One adapter serves all three fields, since each is a nullable string.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "previewAt")

  override fun toString(): String = "GeneratedJsonAdapter(Ad4PreviewSignature)"

  override fun fromJson(reader: JsonReader): Ad4PreviewSignature {
    reader.beginObject()
    var previewAt: String? = null
    var signature: String? = null
    var signatureTimestamp: String? = null
    while (reader.hasNext()) {
      // A matched name is consumed here. On -1 the name is still unread, which is why nextName
      // comes before skipValue.
      when (reader.selectName(options)) {
        0 -> previewAt = nullableStringAdapter.fromJson(reader)
        1 -> signature = nullableStringAdapter.fromJson(reader)
        2 -> signatureTimestamp = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.nextName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Ad4PreviewSignature(
        previewAt = previewAt,
        signature = signature,
        signatureTimestamp = signatureTimestamp
    )
  }

  override fun toJson(writer: JsonWriter, value_: Ad4PreviewSignature?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("preview_at")
    nullableStringAdapter.toJson(writer, value_.previewAt)
    writer.name("signature")
    nullableStringAdapter.toJson(writer, value_.signature)
    writer.name("signature_timestamp")
    nullableStringAdapter.toJson(writer, value_.signatureTimestamp)
    writer.endObject()
  }
}
