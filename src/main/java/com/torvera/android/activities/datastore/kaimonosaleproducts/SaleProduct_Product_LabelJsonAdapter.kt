/*
 * Reads and writes SaleProduct.Product.Label as a JSON object with two required string keys, type
 * and text. fromJson skips unknown keys and throws if either key is null or missing. toJson always
 * writes type first and then text.
 */
package com.torvera.android.activities.datastore.kaimonosaleproducts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
public class SaleProduct_Product_LabelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SaleProduct.Product.Label>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "text")

  /**
   * One string adapter handles both keys; the "type" argument only labels Moshi's lookup errors.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

  @Suppress("DEPRECATION")
  public override fun fromJson(reader: JsonReader): SaleProduct.Product.Label {
    var type: String? = null
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is type and 1 is text, following the order in options.
      when (reader.selectName(options)) {
        -1 ->  {
          reader.skipName()
          reader.skipValue()
        }
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
            reader)
      }
    }
    reader.endObject()
    // type is checked first, so an object missing both keys reports only type.
    return SaleProduct.Product.Label(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        text = text ?: throw Util.missingProperty("text", "text", reader)
    )
  }

  @Suppress("DEPRECATION")
  public override fun toJson(writer: JsonWriter, value_: SaleProduct.Product.Label?) {
    // A null label cannot be written directly; nullSafe() must wrap this adapter first.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SaleProduct.Product.Label)"
}
