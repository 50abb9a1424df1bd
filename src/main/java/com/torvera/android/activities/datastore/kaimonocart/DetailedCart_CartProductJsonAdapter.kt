/*
 * Maps a cart line between a JSON object and DetailedCart.CartProduct through Moshi's JsonReader
 * and JsonWriter. Reading takes the object's entries in whatever order they arrive, keeps each
 * recognised value in a local variable, and builds the CartProduct only after the closing brace,
 * so a missing required key is noticed only at the end. The nested "product" object goes to the
 * adapter Moshi supplies for DetailedCart.CartProduct.Product. Writing emits all six keys in a
 * fixed order and uses the same JSON names that reading accepts.
 */
package com.torvera.android.activities.datastore.kaimonocart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class DetailedCart_CartProductJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DetailedCart.CartProduct>() {
    /**
     * selectName returns a key's position in this list, so the when branches in fromJson depend on
     * this order: 0 is name and 5 is price_including_tax. A key that is not in the list returns
     * -1. Adding or reordering a name here means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "count", "status",
        "product", "price", "price_including_tax")

    /**
     * A single String adapter serves both name and status, and a single Int adapter serves count
     * and both prices; the last argument only labels the field in Moshi's error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "name")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
        emptySet(), "count")

    private val productAdapter: JsonAdapter<DetailedCart.CartProduct.Product> =
        moshi.adapter<DetailedCart.CartProduct.Product>(
        DetailedCart.CartProduct.Product::class.java, emptySet(), "product")

    /**
     * If a key appears twice, the later value overwrites the earlier one. A present key whose
     * value reads back as null fails at once with Util.unexpectedNull, naming both the Kotlin
     * property and the JSON key.
     */
    override fun fromJson(reader: JsonReader): DetailedCart.CartProduct {
        var name: String? = null
        var count: Int? = null
        var status: String? = null
        var product: DetailedCart.CartProduct.Product? = null
        var priceExcludingTax: Int? = null
        var priceIncludingTax: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val nameInt = stringAdapter.fromJson(reader)
                    name = nameInt ?: throw Util.unexpectedNull("name", "name", reader)
                }
                1 -> {
                    val countInt = intAdapter.fromJson(reader)
                    count = countInt ?: throw Util.unexpectedNull("count", "count",
                        reader)
                }
                2 -> {
                    val statusInt = stringAdapter.fromJson(reader)
                    status = statusInt ?: throw Util.unexpectedNull("status", "status",
                        reader)
                }
                3 -> {
                    val productInt = productAdapter.fromJson(reader)
                    product = productInt ?: throw Util.unexpectedNull("product", "product",
                        reader)
                }
                // The JSON key "price" fills priceExcludingTax. For example,
                // {"price":100,"price_including_tax":110} gives priceExcludingTax = 100 and
                // priceIncludingTax = 110.
                4 -> {
                    val priceExcludingTaxInt = intAdapter.fromJson(reader)
                    priceExcludingTax = priceExcludingTaxInt ?:
                            throw Util.unexpectedNull("priceExcludingTax", "price",
                        reader)
                }
                5 -> {
                    val priceIncludingTaxInt = intAdapter.fromJson(reader)
                    priceIncludingTax =
                        priceIncludingTaxInt ?: throw Util.unexpectedNull("priceIncludingTax",
                            "price_including_tax", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in argument order, so when several keys are missing, the exception names
        // the first of them in this list. Unknown keys never cause a failure here.
        return DetailedCart.CartProduct(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            count = count ?: throw Util.missingProperty("count", "count", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            product = product ?: throw Util.missingProperty("product", "product", reader),
            priceExcludingTax = priceExcludingTax ?: throw Util.missingProperty(
                "priceExcludingTax", "price", reader),
            priceIncludingTax = priceIncludingTax ?: throw Util.missingProperty(
                "priceIncludingTax", "price_including_tax", reader)
        )
    }

    /**
     * A null value is rejected rather than written as JSON null; a caller that needs nulls must
     * use the nullSafe() wrapper that the message names.
     */
    override fun toJson(writer: JsonWriter, value: DetailedCart.CartProduct?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("count")
        intAdapter.toJson(writer, value.count)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("product")
        productAdapter.toJson(writer, value.product)
        writer.name("price")
        intAdapter.toJson(writer, value.priceExcludingTax)
        writer.name("price_including_tax")
        intAdapter.toJson(writer, value.priceIncludingTax)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DetailedCart.CartProduct)"
}
