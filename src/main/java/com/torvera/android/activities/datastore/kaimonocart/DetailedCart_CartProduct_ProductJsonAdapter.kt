/*
 * Maps a product object nested inside a cart line to and from DetailedCart.CartProduct.Product. It
 * follows the same read-then-build pattern as the cart line adapter: entries are collected in any
 * order, unknown keys are skipped, and the required fields are checked once the object closes. The
 * "medias" array is handed to a list adapter, whose elements go through the Media adapter.
 * discount_rate is the only optional field, and both an absent key and an explicit JSON null give
 * it null.
 */
package com.torvera.android.activities.datastore.kaimonocart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class DetailedCart_CartProduct_ProductJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DetailedCart.CartProduct.Product>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "medias",
        "price_including_tax", "sales_unit", "discount_rate")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
        emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "name")

    /**
     * Types.newParameterizedType builds the List<Media> type so that Moshi can look up a list
     * adapter; each element of that list is then read by whatever adapter Moshi has for Media.
     */
    private val listOfMediaAdapter: JsonAdapter<List<DetailedCart.CartProduct.Product.Media>> =
        moshi.adapter<List<DetailedCart.CartProduct.Product.Media>>(Types.newParameterizedType(List::class.java, DetailedCart.CartProduct.Product.Media::class.java),
        emptySet(), "medias")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
        emptySet(), "priceIncludingTax")

    /**
     * Built from the boxed Int type, so this adapter accepts JSON null and returns null, unlike
     * intAdapter, which is used for the required price field.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
        emptySet(), "discountRate")

    /**
     * id is read as a Long, while the price and discount are read as Ints.
     */
    override fun fromJson(reader: JsonReader): DetailedCart.CartProduct.Product {
        var id: Long? = null
        var name: String? = null
        var medias: List<DetailedCart.CartProduct.Product.Media>? = null
        var priceIncludingTax: Int? = null
        var salesUnit: String? = null
        var discountRate: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val idInt = longAdapter.fromJson(reader)
                    id = idInt ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    val nameInt = stringAdapter.fromJson(reader)
                    name = nameInt ?: throw Util.unexpectedNull("name", "name", reader)
                }
                2 -> {
                    val mediasInt = listOfMediaAdapter.fromJson(reader)
                    medias = mediasInt ?: throw Util.unexpectedNull("medias", "medias",
                        reader)
                }
                3 -> {
                    val priceIncludingTaxInt = intAdapter.fromJson(reader)
                    priceIncludingTax =
                        priceIncludingTaxInt ?: throw Util.unexpectedNull("priceIncludingTax",
                            "price_including_tax", reader)
                }
                4 -> {
                    val salesUnitInt = stringAdapter.fromJson(reader)
                    salesUnit = salesUnitInt ?: throw Util.unexpectedNull("salesUnit",
                        "sales_unit", reader)
                }
                // No null check is made here. A discount_rate of null and a missing discount_rate
                // both leave discountRate as null, and a later duplicate key overwrites an earlier
                // one.
                5 -> discountRate = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Five of the six fields are required. discountRate is passed through unchecked, so a
        // Product can be built even when the JSON had no discount_rate key.
        return DetailedCart.CartProduct.Product(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            medias = medias ?: throw Util.missingProperty("medias", "medias", reader),
            priceIncludingTax = priceIncludingTax ?: throw Util.missingProperty(
                "priceIncludingTax", "price_including_tax", reader),
            salesUnit = salesUnit ?: throw Util.missingProperty("salesUnit", "sales_unit",
                reader),
            discountRate = discountRate
        )
    }

    override fun toJson(writer: JsonWriter, value: DetailedCart.CartProduct.Product?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("medias")
        listOfMediaAdapter.toJson(writer, value.medias)
        writer.name("price_including_tax")
        intAdapter.toJson(writer, value.priceIncludingTax)
        writer.name("sales_unit")
        stringAdapter.toJson(writer, value.salesUnit)
        // The name is always written; whether a null discountRate appears in the output as
        // "discount_rate": null depends on the writer's serializeNulls setting.
        writer.name("discount_rate")
        nullableIntAdapter.toJson(writer, value.discountRate)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DetailedCart.CartProduct.Product)"
}
