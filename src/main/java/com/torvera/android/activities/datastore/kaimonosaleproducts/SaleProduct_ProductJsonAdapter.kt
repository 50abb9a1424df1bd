/*
 * Converts a SaleProduct.Product to and from a JSON object with Moshi. fromJson reads the object's
 * keys once, matches each key to an index in options, and hands each value to an adapter for its
 * type. Unknown keys are skipped. Values are held in nullable locals, and the required ones are
 * checked only after endObject. toJson writes all ten keys in one fixed order. The delegate
 * adapters are looked up once from the Moshi instance at construction and reused on every call.
 */
package com.torvera.android.activities.datastore.kaimonosaleproducts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused")
public class SaleProduct_ProductJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SaleProduct.Product>() {
  /**
   * The position of each name here is the index that selectName returns, so the when branches 0 to
   * 9 in fromJson must follow this exact order; inserting a name shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "price",
      "price_including_tax", "discount_rate", "sales_status", "sales_unit", "label", "medias",
      "is_recurring")

  /**
   * The last argument only names the property in Moshi's lookup error messages; the adapter itself
   * is for the primitive long.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
      emptySet(), "id")

  /**
   * This one adapter also serves sales_status and sales_unit, although it was looked up under
   * "name".
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
      "price")

  /**
   * The boxed Integer type lets a JSON null become a Kotlin null here, while intAdapter treats
   * null as an error.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "discountRate")

  private val nullableLabelAdapter: JsonAdapter<SaleProduct.Product.Label?> =
      moshi.adapter(SaleProduct.Product.Label::class.java, emptySet(), "label")

  /**
   * Builds the parameterized List<Media> type so that Moshi knows the element type of medias at
   * runtime.
   */
  private val listOfMediaAdapter: JsonAdapter<List<SaleProduct.Media>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SaleProduct.Media::class.java), emptySet(), "medias")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
      emptySet(), "isRecurring")

  @Suppress("DEPRECATION")
  public override fun fromJson(reader: JsonReader): SaleProduct.Product {
    // Every local starts as null, and a null left after the loop means the key never appeared; a
    // repeated key simply overwrites the earlier value.
    var id: Long? = null
    var name: String? = null
    var price: Int? = null
    var priceIncludingTax: Int? = null
    var discountRate: Int? = null
    var salesStatus: String? = null
    var salesUnit: String? = null
    var label: SaleProduct.Product.Label? = null
    var medias: List<SaleProduct.Media>? = null
    var isRecurring: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 ->  {
          // Both calls are needed to step over an unknown name/value pair; a nested value such as
          // {"a":[1,2]} is consumed whole.
          reader.skipName()
          reader.skipValue()
        }
        // A required key that is present with a JSON null fails here with unexpectedNull, while a
        // key that is absent fails later with missingProperty.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> price = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
            reader)
        3 -> priceIncludingTax = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "priceIncludingTax", "price_including_tax", reader)
        // Both null and an absent discount_rate end up as a null discountRate.
        4 -> discountRate = nullableIntAdapter.fromJson(reader)
        5 -> salesStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "salesStatus", "sales_status", reader)
        6 -> salesUnit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "salesUnit", "sales_unit", reader)
        7 -> label = nullableLabelAdapter.fromJson(reader)
        8 -> medias = listOfMediaAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "medias", "medias", reader)
        9 -> isRecurring = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "isRecurring", "is_recurring", reader)
      }
    }
    reader.endObject()
    // The required values are checked in argument order, so JSON missing both price and medias
    // reports only price.
    return SaleProduct.Product(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        price = price ?: throw Util.missingProperty("price", "price", reader),
        priceIncludingTax = priceIncludingTax ?: throw Util.missingProperty(
            "priceIncludingTax", "price_including_tax", reader),
        discountRate = discountRate,
        salesStatus = salesStatus ?: throw Util.missingProperty("salesStatus", "sales_status",
            reader),
        salesUnit = salesUnit ?: throw Util.missingProperty("salesUnit", "sales_unit", reader),
        label = label,
        medias = medias ?: throw Util.missingProperty("medias", "medias", reader),
        isRecurring = isRecurring ?: throw Util.missingProperty("isRecurring", "is_recurring",
            reader)
    )
  }

  @Suppress("DEPRECATION")
  public override fun toJson(writer: JsonWriter, value_: SaleProduct.Product?) {
    // Only a non-null value can be written; to emit null, callers must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in this order no matter what order they were read in.
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("price")
    intAdapter.toJson(writer, value_.price)
    writer.name("price_including_tax")
    intAdapter.toJson(writer, value_.priceIncludingTax)
    writer.name("discount_rate")
    nullableIntAdapter.toJson(writer, value_.discountRate)
    writer.name("sales_status")
    stringAdapter.toJson(writer, value_.salesStatus)
    writer.name("sales_unit")
    stringAdapter.toJson(writer, value_.salesUnit)
    writer.name("label")
    nullableLabelAdapter.toJson(writer, value_.label)
    writer.name("medias")
    listOfMediaAdapter.toJson(writer, value_.medias)
    writer.name("is_recurring")
    booleanAdapter.toJson(writer, value_.isRecurring)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SaleProduct.Product)"
}
