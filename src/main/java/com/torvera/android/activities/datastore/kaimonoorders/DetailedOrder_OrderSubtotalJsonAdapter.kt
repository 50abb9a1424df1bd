/*
 * Converts a subtotal group, made of a tax_rate string and a details array, to and from
 * DetailedOrder.OrderSubtotal. fromJson reads both keys in any order and skips unknown keys. After
 * endObject it requires both keys to be present. The details array is read element by element by
 * the adapter Moshi supplies for List of Detail. toJson writes tax_rate, then details.
 */
package com.torvera.android.activities.datastore.kaimonoorders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class DetailedOrder_OrderSubtotalJsonAdapter(moshi: Moshi) :
    JsonAdapter<DetailedOrder.OrderSubtotal>() {
  private val options: JsonReader.Options = JsonReader.Options.of("tax_rate", "details")

  /**
   * taxRate is kept as text. A JSON number such as 10 is still accepted and read as "10", and it
   * is written back as a string.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "taxRate")

  private val listOfDetailAdapter: JsonAdapter<List<DetailedOrder.OrderSubtotal.Detail>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      DetailedOrder.OrderSubtotal.Detail::class.java), emptySet(), "details")

  override fun toString(): String = "GeneratedJsonAdapter(DetailedOrder.OrderSubtotal)"

  override fun fromJson(reader: JsonReader): DetailedOrder.OrderSubtotal {
    var taxRate: String? = null
    var details: List<DetailedOrder.OrderSubtotal.Detail>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> taxRate = stringAdapter.fromJson(reader) ?: throw unexpectedNull("taxRate", "tax_rate",
            reader)
        1 -> details = listOfDetailAdapter.fromJson(reader) ?: throw unexpectedNull("details",
            "details", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both presence checks run only after the whole object has been read, so a missing key is
    // reported at the end of the object rather than where it was expected.
    return DetailedOrder.OrderSubtotal(
        taxRate = taxRate ?: throw missingProperty("taxRate", "tax_rate", reader),
        details = details ?: throw missingProperty("details", "details", reader)
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: DetailedOrder.OrderSubtotal?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tax_rate")
    stringAdapter.toJson(writer, value_.taxRate)
    writer.name("details")
    listOfDetailAdapter.toJson(writer, value_.details)
    writer.endObject()
  }
}
