/*
 * Reads and writes AppleSubscriptionProductDTO as a JSON object with the keys type, product_id and
 * extended_trial. fromJson collects each known key into a nullable local through a Moshi
 * sub-adapter and skips unknown keys. It builds the object only after the closing brace, so
 * required fields are checked once the whole object has been read. toJson writes the three keys in
 * a fixed order.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * A Moshi JsonAdapter for AppleSubscriptionProductDTO.
 */
public class AppleSubscriptionProductDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<AppleSubscriptionProductDTO>() {
  /**
   * Indices map to branches below: 0 is type, 1 is product_id, 2 is extended_trial.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type",
  "product_id",
  "extended_trial")

  private val typeAdapter: JsonAdapter<AppleSubscriptionProductDTO.Type> =
      moshi.adapter(AppleSubscriptionProductDTO.Type::class.java, emptySet(), "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
  "productId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
  "extendedTrial")

  /**
   * A JSON null for any of the three keys throws unexpectedNull, naming both the Kotlin property
   * and the JSON key; for example {"product_id": null} reports productId and product_id. A key
   * that never appears throws missingProperty instead, after the whole object is consumed.
   */
  public override fun fromJson(reader: JsonReader): AppleSubscriptionProductDTO {
    var type: AppleSubscriptionProductDTO.Type? = null
    var productId: String? = null
    var extendedTrial: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        1 -> productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
            "product_id", reader)
        2 -> extendedTrial = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("extendedTrial",
            "extended_trial", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AppleSubscriptionProductDTO(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        productId = productId ?: throw Util.missingProperty("productId", "product_id", reader),
        extendedTrial = extendedTrial ?: throw Util.missingProperty("extendedTrial", "extended_trial", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AppleSubscriptionProductDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("product_id")
    stringAdapter.toJson(writer, value_.productId)
    writer.name("extended_trial")
    booleanAdapter.toJson(writer, value_.extendedTrial)
    writer.endObject()
  }

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("AppleSubscriptionProductDTO").append(')') }
}
