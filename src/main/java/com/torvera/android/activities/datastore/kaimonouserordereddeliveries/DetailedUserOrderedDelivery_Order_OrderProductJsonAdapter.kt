/*
 * Decodes and encodes DetailedUserOrderedDelivery.Order.OrderProduct, an object whose single
 * required field, product, holds an Order.Product. fromJson walks the object and skips every key
 * other than product. It hands the product value to the adapter Moshi resolves for Order.Product,
 * so any failure inside that nested object surfaces from this call. An OrderProduct is built only
 * when product was present and non-null.
 */
package com.torvera.android.activities.datastore.kaimonouserordereddeliveries

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DetailedUserOrderedDelivery_Order_OrderProductJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DetailedUserOrderedDelivery.Order.OrderProduct>() {

    private val options: JsonReader.Options = JsonReader.Options.of("product")

    private val productAdapter: JsonAdapter<DetailedUserOrderedDelivery.Order.Product> =
        moshi.adapter(
            DetailedUserOrderedDelivery.Order.Product::class.java,
            emptySet(), "product"
        )

    override fun fromJson(reader: JsonReader): DetailedUserOrderedDelivery.Order.OrderProduct {
        var product: DetailedUserOrderedDelivery.Order.Product? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A later duplicate product key replaces the product parsed earlier; only the
                    // last one is kept.
                    product = productAdapter.fromJson(reader)
                    if (product == null) {
                        throw Util.unexpectedNull("product", "product", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object {}, or one with only unknown keys, ends here with product still null and
        // raises missingProperty.
        return DetailedUserOrderedDelivery.Order.OrderProduct(
            product
                ?: throw Util.missingProperty("product", "product", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: DetailedUserOrderedDelivery.Order.OrderProduct?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("product")
        productAdapter.toJson(writer, value.product)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(DetailedUserOrderedDelivery.Order.OrderProduct)"
}
