/*
 * Converts AppleSubscriptionProductsRequestBodyDTO to and from a JSON object in which receipt may
 * be null or absent, but bundle_identifier must be present and non-null. Two string adapters are
 * kept so that each field gets its own null rule.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * A Moshi JsonAdapter for AppleSubscriptionProductsRequestBodyDTO.
 */
public class AppleSubscriptionProductsRequestBodyDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<AppleSubscriptionProductsRequestBodyDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("receipt",
  "bundle_identifier")

  /**
   * An absent receipt key and an explicit JSON null both leave receipt null, so the two cases
   * cannot be told apart after parsing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "receipt")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
  "bundleIdentifier")

  /**
   * Tracing two inputs: {"bundle_identifier":"x"} gives receipt null and bundleIdentifier "x",
   * while {"receipt":"r"} reaches the constructor with bundleIdentifier null and throws
   * missingProperty.
   */
  public override fun fromJson(reader: JsonReader): AppleSubscriptionProductsRequestBodyDTO {
    var receipt: String? = null
    var bundleIdentifier: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> receipt = nullableStringAdapter.fromJson(reader)
        1 -> bundleIdentifier = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("bundleIdentifier", "bundle_identifier", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AppleSubscriptionProductsRequestBodyDTO(
        receipt = receipt,
        bundleIdentifier = bundleIdentifier ?: throw Util.missingProperty("bundleIdentifier",
            "bundle_identifier", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AppleSubscriptionProductsRequestBodyDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("receipt")
    // A null receipt is passed to the writer as a null value; Moshi's JsonWriter drops the whole
    // name/value pair unless serializeNulls is enabled.
    nullableStringAdapter.toJson(writer, value_.receipt)
    writer.name("bundle_identifier")
    stringAdapter.toJson(writer, value_.bundleIdentifier)
    writer.endObject()
  }

  public override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("AppleSubscriptionProductsRequestBodyDTO").append(')')
      }
}
