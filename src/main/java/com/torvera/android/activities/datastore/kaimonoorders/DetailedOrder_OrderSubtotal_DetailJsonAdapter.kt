/*
 * Maps one subtotal line, a label and an integer price, to DetailedOrder.OrderSubtotal.Detail and
 * back. Instances of it appear in the details array of OrderSubtotal. Both keys are required,
 * unknown keys are skipped, and toJson writes label before price.
 */
package com.torvera.android.activities.datastore.kaimonoorders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class DetailedOrder_OrderSubtotal_DetailJsonAdapter(moshi: Moshi) :
    JsonAdapter<DetailedOrder.OrderSubtotal.Detail>() {
  private val options: JsonReader.Options = JsonReader.Options.of("label", "price")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "label")

  /**
   * The price is read as an Int, which also accepts a quoted numeral such as "1200". It throws for
   * fractional values such as 12.5 and for values outside the Int range.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "price")

  override fun toString(): String = "GeneratedJsonAdapter(DetailedOrder.OrderSubtotal.Detail)"

  override fun fromJson(reader: JsonReader): DetailedOrder.OrderSubtotal.Detail {
    var label: String? = null
    var price: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> label = stringAdapter.fromJson(reader) ?: throw unexpectedNull("label", "label",
            reader)
        // If price appears twice, as in {"price":100,"price":120}, the last value wins and the
        // result holds 120.
        1 -> price = intAdapter.fromJson(reader) ?: throw unexpectedNull("price", "price", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The object is built only after endObject, so the reader position reported by missingProperty
    // is the end of the object.
    return DetailedOrder.OrderSubtotal.Detail(
        label = label ?: throw missingProperty("label", "label", reader),
        price = price ?: throw missingProperty("price", "price", reader)
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: DetailedOrder.OrderSubtotal.Detail?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("price")
    intAdapter.toJson(writer, value_.price)
    writer.endObject()
  }
}
