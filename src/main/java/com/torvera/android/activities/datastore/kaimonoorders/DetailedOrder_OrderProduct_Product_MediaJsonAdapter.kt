/*
 * Reads and writes the one-key media object for DetailedOrder.OrderProduct.Product.Media. Nothing
 * in it is required. An empty object, a null thumbnail and an object holding only unknown keys all
 * produce Media(thumbnail = null).
 */
package com.torvera.android.activities.datastore.kaimonoorders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DetailedOrder_OrderProduct_Product_MediaJsonAdapter(moshi: Moshi) :
    JsonAdapter<DetailedOrder.OrderProduct.Product.Media>() {
  private val options: JsonReader.Options = JsonReader.Options.of("thumbnail")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "thumbnail")

  override fun toString(): String =
      "GeneratedJsonAdapter(DetailedOrder.OrderProduct.Product.Media)"

  override fun fromJson(reader: JsonReader): DetailedOrder.OrderProduct.Product.Media {
    var thumbnail: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Unlike the other adapters in this package, this one has no unexpectedNull check, so a
        // JSON null is stored as null.
        0 -> thumbnail = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DetailedOrder.OrderProduct.Product.Media(
        thumbnail = thumbnail
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: DetailedOrder.OrderProduct.Product.Media?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("thumbnail")
    // A null thumbnail is written as null only if the writer serializes nulls. Otherwise the
    // output is an empty object, {}.
    nullableStringAdapter.toJson(writer, value_.thumbnail)
    writer.endObject()
  }
}
