/*
 * Parses and writes AppleSubscriptionProductsResultDTO. The result array goes to a List adapter
 * built from a parameterized type, and the extra object goes to the adapter for
 * AppleSubscriptionProductsResultExtraDTO. Each array element is decoded by the adapter Moshi
 * resolves for AppleSubscriptionProductDTO, so a failure in any element surfaces through this
 * fromJson. Writing emits result before extra.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * A Moshi JsonAdapter for AppleSubscriptionProductsResultDTO.
 */
public class AppleSubscriptionProductsResultDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<AppleSubscriptionProductsResultDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("result",
  "extra")

  /**
   * Types.newParameterizedType builds the List<AppleSubscriptionProductDTO> type at runtime,
   * because a plain class literal cannot carry the element type; an empty JSON array yields an
   * empty list, which still passes the required check.
   */
  private val listOfAppleSubscriptionProductDTOAdapter:
      JsonAdapter<List<AppleSubscriptionProductDTO>> =
          moshi.adapter(Types.newParameterizedType(List::class.java,
          AppleSubscriptionProductDTO::class.java), emptySet(), "result")

  private val appleSubscriptionProductsResultExtraDTOAdapter:
      JsonAdapter<AppleSubscriptionProductsResultExtraDTO> =
          moshi.adapter(AppleSubscriptionProductsResultExtraDTO::class.java, emptySet(), "extra")

  /**
   * Both keys are required: a JSON null throws unexpectedNull and a missing key throws
   * missingProperty after endObject. For {"result": []} the list is set but extra is never seen,
   * so parsing fails on extra.
   */
  public override fun fromJson(reader: JsonReader): AppleSubscriptionProductsResultDTO {
    var `result`: List<AppleSubscriptionProductDTO>? = null
    var extra: AppleSubscriptionProductsResultExtraDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> `result` = listOfAppleSubscriptionProductDTOAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("result", "result", reader)
        1 -> extra = appleSubscriptionProductsResultExtraDTOAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("extra", "extra", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AppleSubscriptionProductsResultDTO(
        `result` = `result` ?: throw Util.missingProperty("result", "result", reader),
        extra = extra ?: throw Util.missingProperty("extra", "extra", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AppleSubscriptionProductsResultDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    listOfAppleSubscriptionProductDTOAdapter.toJson(writer, value_.`result`)
    writer.name("extra")
    appleSubscriptionProductsResultExtraDTOAdapter.toJson(writer, value_.extra)
    writer.endObject()
  }

  public override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("AppleSubscriptionProductsResultDTO").append(')') }
}
