/*
 * Converts between a JSON object and DetailedOrder.OrderProduct for Moshi, using the keys name,
 * count, product and price_including_tax. fromJson reads the keys in any order into nullable
 * locals and builds the object only after the whole JSON object has been read. toJson writes the
 * four keys back in a fixed order. The product value is passed to whatever Product adapter the
 * Moshi instance supplies, and intAdapter is shared by count and price_including_tax.
 */
package com.torvera.android.activities.datastore.kaimonoorders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class DetailedOrder_OrderProductJsonAdapter(moshi: Moshi) : JsonAdapter<DetailedOrder.OrderProduct>() {
  /**
   * selectName returns the index of a name in this list, so the order here must match the numbered
   * branches in fromJson. Reordering the names without also reordering the branches would store
   * values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "count", "product", "price_including_tax")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "count")

  private val productAdapter: JsonAdapter<DetailedOrder.OrderProduct.Product> =
      moshi.adapter(DetailedOrder.OrderProduct.Product::class.java, emptySet(), "product")

  override fun toString(): String = "GeneratedJsonAdapter(DetailedOrder.OrderProduct)"

  override fun fromJson(reader: JsonReader): DetailedOrder.OrderProduct {
    var name: String? = null
    var count: Int? = null
    var product: DetailedOrder.OrderProduct.Product? = null
    var priceIncludingTax: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may arrive in any order, and a repeated key overwrites the earlier value. An explicit
      // JSON null throws at once through unexpectedNull, but a missing key is only detected after
      // endObject, when the object is built.
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name",
            reader)
        1 -> count = intAdapter.fromJson(reader) ?: throw unexpectedNull("count", "count", reader)
        2 -> product = productAdapter.fromJson(reader) ?: throw unexpectedNull("product", "product",
            reader)
        3 -> priceIncludingTax = intAdapter.fromJson(reader) ?: throw unexpectedNull(
            "priceIncludingTax", "price_including_tax", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DetailedOrder.OrderProduct(
        name = name ?: throw missingProperty("name", "name", reader),
        count = count ?: throw missingProperty("count", "count", reader),
        product = product ?: throw missingProperty("product", "product", reader),
        priceIncludingTax = priceIncludingTax ?: throw missingProperty("priceIncludingTax",
            "price_including_tax", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DetailedOrder.OrderProduct?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("count")
    intAdapter.toJson(writer, value_.count)
    writer.name("product")
    productAdapter.toJson(writer, value_.product)
    writer.name("price_including_tax")
    intAdapter.toJson(writer, value_.priceIncludingTax)
    writer.endObject()
  }
}
