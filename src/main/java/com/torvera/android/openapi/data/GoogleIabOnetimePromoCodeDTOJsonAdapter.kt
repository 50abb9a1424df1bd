/*
 * Converts GoogleIabOnetimePromoCodeDTO to and from a JSON object with Moshi. fromJson collects
 * the two strings into locals while streaming the object, and builds the DTO only after endObject,
 * so key order in the input does not matter. toJson always writes promo_code and then redeem_url.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GoogleIabOnetimePromoCodeDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<GoogleIabOnetimePromoCodeDTO>() {
  /**
   * selectName returns an index into this list, so 0 means promo_code and 1 means redeem_url.
   * Reordering these names requires reordering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("promo_code",
      "redeem_url")

  /**
   * Moshi shares this single String adapter for both fields. The trailing name only labels the
   * adapter lookup.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "promoCode")

  public override fun fromJson(reader: JsonReader): GoogleIabOnetimePromoCodeDTO {
    var promoCode: String? = null
    var redeemUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here with unexpectedNull. A repeated key simply overwrites
        // the earlier value.
        0 -> promoCode = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("promoCode", "promo_code", reader)
        1 -> redeemUrl = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("redeemUrl", "redeem_url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, which raises missingProperty. For example,
    // an input containing only promo_code fails on redeemUrl.
    return GoogleIabOnetimePromoCodeDTO(
        promoCode = promoCode ?: throw Util.missingProperty("promoCode", "promo_code", reader),
        redeemUrl = redeemUrl ?: throw Util.missingProperty("redeemUrl", "redeem_url", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GoogleIabOnetimePromoCodeDTO?) {
    // Null is rejected rather than written as JSON null. A nullSafe wrapper handles null before
    // this method is reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("promo_code")
    stringAdapter.toJson(writer, value_.promoCode)
    writer.name("redeem_url")
    stringAdapter.toJson(writer, value_.redeemUrl)
    writer.endObject()
  }

  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("GoogleIabOnetimePromoCodeDTO").append(')')
  }
}
