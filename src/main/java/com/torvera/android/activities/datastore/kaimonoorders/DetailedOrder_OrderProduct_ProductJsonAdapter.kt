/*
 * Maps the product object inside an order line to DetailedOrder.OrderProduct.Product and back.
 * fromJson reads keys into nullable locals and skips unknown keys. After endObject it requires id,
 * name, medias and sales_unit, while discount_rate may stay null. toJson writes all five keys in a
 * fixed order. Each element of medias is read by the Media adapter that Moshi supplies for the
 * list type, and stringAdapter is shared by name and sales_unit.
 */
package com.torvera.android.activities.datastore.kaimonoorders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class DetailedOrder_OrderProduct_ProductJsonAdapter(moshi: Moshi) :
    JsonAdapter<DetailedOrder.OrderProduct.Product>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "medias",
      "sales_unit", "discount_rate")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val listOfMediaAdapter: JsonAdapter<List<DetailedOrder.OrderProduct.Product.Media>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      DetailedOrder.OrderProduct.Product.Media::class.java), emptySet(), "medias")

  /**
   * The boxed Int type means that both a JSON null and a missing key leave discountRate null
   * instead of throwing. After reading, the two cases cannot be told apart.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "discountRate")

  override fun toString(): String = "GeneratedJsonAdapter(DetailedOrder.OrderProduct.Product)"

  override fun fromJson(reader: JsonReader): DetailedOrder.OrderProduct.Product {
    var id: Long? = null
    var name: String? = null
    var medias: List<DetailedOrder.OrderProduct.Product.Media>? = null
    var salesUnit: String? = null
    var discountRate: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The id is read as a Long, so a value beyond the Int range, such as 5000000000, is kept
        // whole.
        0 -> id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
        // An empty array is accepted and gives an empty list; only a null value or a missing key
        // fails.
        2 -> medias = listOfMediaAdapter.fromJson(reader) ?: throw unexpectedNull("medias",
            "medias", reader)
        3 -> salesUnit = stringAdapter.fromJson(reader) ?: throw unexpectedNull("salesUnit",
            "sales_unit", reader)
        4 -> discountRate = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DetailedOrder.OrderProduct.Product(
        id = id ?: throw missingProperty("id", "id", reader),
        name = name ?: throw missingProperty("name", "name", reader),
        medias = medias ?: throw missingProperty("medias", "medias", reader),
        salesUnit = salesUnit ?: throw missingProperty("salesUnit", "sales_unit", reader),
        discountRate = discountRate
    )
  }

  override fun toJson(writer: JsonWriter, value_: DetailedOrder.OrderProduct.Product?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("medias")
    listOfMediaAdapter.toJson(writer, value_.medias)
    writer.name("sales_unit")
    stringAdapter.toJson(writer, value_.salesUnit)
    writer.name("discount_rate")
    // With Moshi's default writer settings, a null discountRate drops the discount_rate key
    // entirely instead of writing null. Calling setSerializeNulls(true) on the writer keeps the
    // key.
    nullableIntAdapter.toJson(writer, value_.discountRate)
    writer.endObject()
  }
}
