/*
 * Converts PremiumServicePaymentJsonSerializable to and from a JSON object with six keys, using
 * snake_case names for price_number and tax_info. fromJson gathers each key into a nullable local
 * and builds the object only after endObject, so key order in the input does not matter. toJson
 * writes the six keys in a fixed order. One string adapter serves the five string fields, and the
 * int adapter serves price_number.
 */
package com.torvera.android.activities.datasource.premiumservicepayment.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PremiumServicePaymentJsonSerializableJsonAdapter(moshi: Moshi) :
  JsonAdapter<PremiumServicePaymentJsonSerializable>() {
  /**
   * The index of each name here must match the when branches in fromJson (0 = id … 5 = tax_info).
   * Reordering this list without changing those branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "price",
      "price_number", "unit", "tax_info")

  /**
   * The "id" argument is only a name used in error messages. This one adapter decodes id, name,
   * price, unit and tax_info.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "priceNumber")

  override fun fromJson(reader: JsonReader): PremiumServicePaymentJsonSerializable {
    reader.beginObject()

    var id: String? = null
    var name: String? = null
    var price: String? = null
    var priceNumber: Int? = null
    var unit: String? = null
    var taxInfo: String? = null
    // A key that appears twice overwrites its earlier value, because each branch simply assigns
    // the local.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // selectName returns -1 for a key not in options. Skipping both the name and its value
          // ignores that key and keeps the reader in step.
          reader.skipName()
          reader.skipValue()
        }
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> price = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
            reader)
        3 -> priceNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priceNumber",
            "price_number", reader)
        4 -> unit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unit", "unit",
            reader)
        5 -> taxInfo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("taxInfo",
            "tax_info", reader)
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, which throws missingProperty with both
    // names. For example, a missing "tax_info" reports taxInfo and tax_info.
    return PremiumServicePaymentJsonSerializable(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        price = price ?: throw Util.missingProperty("price", "price", reader),
        priceNumber = priceNumber ?: throw Util.missingProperty("priceNumber", "price_number",
            reader),
        unit = unit ?: throw Util.missingProperty("unit", "unit", reader),
        taxInfo = taxInfo ?: throw Util.missingProperty("taxInfo", "tax_info", reader)
    )
  }

  /**
   * A null value is rejected here rather than written as JSON null. Callers needing nulls must use
   * the nullSafe() wrapper.
   */
  override fun toJson(writer: JsonWriter, value_: PremiumServicePaymentJsonSerializable?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("price")
    stringAdapter.toJson(writer, value_.price)
    writer.name("price_number")
    intAdapter.toJson(writer, value_.priceNumber)
    writer.name("unit")
    stringAdapter.toJson(writer, value_.unit)
    writer.name("tax_info")
    stringAdapter.toJson(writer, value_.taxInfo)
    writer.endObject()
  }

  /**
   * The 59 only sets the builder's starting capacity.
   */
  override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("PremiumServicePaymentJsonSerializable")
      append(')') }
}
