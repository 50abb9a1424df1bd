/*
 * Reads and writes DetailedShop.ShopProductCategory.Product, which has nine JSON keys. Seven are
 * required, and two, label and discount_rate, may be absent or null. fromJson accepts keys in any
 * order through options, stores each value in a nullable local, and once the object ends rejects
 * any required field that never arrived. toJson writes all nine keys back in options order. Media
 * entries and the label object go to the adapters Moshi supplies for those types.
 */
package com.torvera.android.activities.datastore.kaimonoshops

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DetailedShop_ShopProductCategory_ProductJsonAdapter(moshi: Moshi) :
    JsonAdapter<DetailedShop.ShopProductCategory.Product>() {
    /**
     * This order fixes the indices used in fromJson, from 0 for id to 8 for sales_unit. Adding a
     * key means adding a when branch with the new index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "medias",
        "label",
        "discount_rate",
        "is_recurring",
        "sales_status",
        "price_including_tax",
        "sales_unit"
    )

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")

    /**
     * One String adapter serves name, sales_status and sales_unit.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Uses the same Media model as the shop and its background, read here as a required list.
     */
    private val listOfMediaAdapter: JsonAdapter<List<DetailedShop.Media>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java, DetailedShop.Media::class.java
        ), emptySet(), "medias"
    )

    private val nullableLabelAdapter: JsonAdapter<DetailedShop.ShopProductCategory.Product.Label?> =
        moshi.adapter(DetailedShop.ShopProductCategory.Product.Label::class.java, emptySet(), "label")

    /**
     * The boxed Int class is requested here, unlike the primitive Int used for priceIncludingTax,
     * matching this adapter's nullable Int? type.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "discountRate")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isRecurring")

    /**
     * A primitive Int holds the required price, while id is read as a Long.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "priceIncludingTax")

    override fun fromJson(reader: JsonReader): DetailedShop.ShopProductCategory.Product {
        var id: Long? = null
        var name: String? = null
        var medias: List<DetailedShop.Media>? = null
        var label: DetailedShop.ShopProductCategory.Product.Label? = null
        var discountRate: Int? = null
        var isRecurring: Boolean? = null
        var salesStatus: String? = null
        var priceIncludingTax: Int? = null
        var salesUnit: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so a second "price_including_tax"
            // replaces the first.
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                2 -> {
                    medias = listOfMediaAdapter.fromJson(reader)
                    if (medias == null) {
                        throw Util.unexpectedNull("medias", "medias", reader)
                    }
                }
                // label and discount_rate are the only optional keys: absent or null, both leave
                // the local null, so {"discount_rate":null} gives discountRate = null with no
                // error.
                3 -> label = nullableLabelAdapter.fromJson(reader)
                4 -> discountRate = nullableIntAdapter.fromJson(reader)
                // Each required branch throws as soon as its value reads as null, naming the
                // Kotlin property and the snake_case key.
                5 -> {
                    isRecurring = booleanAdapter.fromJson(reader)
                    if (isRecurring == null) {
                        throw Util.unexpectedNull(
                           "isRecurring",
                           "is_recurring",
                            reader
                        )
                    }
                }
                6 -> {
                    salesStatus = stringAdapter.fromJson(reader)
                    if (salesStatus == null) {
                        throw Util.unexpectedNull(
                            "salesStatus",
                            "sales_status",
                            reader
                        )
                    }
                }
                7 -> {
                    priceIncludingTax = intAdapter.fromJson(reader)
                    if (priceIncludingTax == null) {
                        throw Util.unexpectedNull(
                            "priceIncludingTax",
                            "price_including_tax",
                            reader
                        )
                    }
                }
                8 -> {
                    salesUnit = stringAdapter.fromJson(reader)
                    if (salesUnit == null) {
                        throw Util.unexpectedNull(
                            "salesUnit",
                            "sales_unit",
                            reader
                        )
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
        // Presence checks run in the order id, name, medias, isRecurring, salesStatus,
        // priceIncludingTax, salesUnit, and the first failure throws. A product missing both name
        // and sales_unit therefore reports name.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (name == null) {
            throw Util.missingProperty("name", "name", reader)
        }
        if (medias == null) {
            throw Util.missingProperty("medias", "medias", reader)
        }
        if (isRecurring == null) {
            throw Util.missingProperty(
                "isRecurring",
                "is_recurring",
                reader
            )
        }
        if (salesStatus == null) {
            throw Util.missingProperty(
                "salesStatus",
                "sales_status",
                reader
            )
        }
        if (priceIncludingTax == null) {
            throw Util.missingProperty(
                "priceIncludingTax",
                "price_including_tax",
                reader
            )
        }
        if (salesUnit == null) {
            throw Util.missingProperty(
                "salesUnit",
                "sales_unit",
                reader
            )
        }
        // Only label and discountRate can be passed as null here; the checks above make the rest
        // non-null.
        return DetailedShop.ShopProductCategory.Product(
            id = id,
            name = name,
            medias = medias,
            label = label,
            discountRate = discountRate,
            isRecurring = isRecurring,
            salesStatus = salesStatus,
            priceIncludingTax = priceIncludingTax,
            salesUnit = salesUnit
        )
    }

    /**
     * Writes all nine keys, label and discount_rate included when they are null. A null product
     * throws, so wrap the adapter with nullSafe for nullable output.
     */
    override fun toJson(writer: JsonWriter, value: DetailedShop.ShopProductCategory.Product?) {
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
        writer.name("label")
        nullableLabelAdapter.toJson(writer, value.label)
        writer.name("discount_rate")
        nullableIntAdapter.toJson(writer, value.discountRate)
        writer.name("is_recurring")
        booleanAdapter.toJson(writer, value.isRecurring)
        writer.name("sales_status")
        stringAdapter.toJson(writer, value.salesStatus)
        writer.name("price_including_tax")
        intAdapter.toJson(writer, value.priceIncludingTax)
        writer.name("sales_unit")
        stringAdapter.toJson(writer, value.salesUnit)
        writer.endObject()
    }

    /**
     * The label shown when this adapter is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(DetailedShop.ShopProductCategory.Product)"
    }
}
