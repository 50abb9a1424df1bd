/*
 * Reads and writes DetailedShop.ShopProductCategory: an id, a name and a list of products, all
 * required. Each product entry goes to Moshi's adapter for ShopProductCategory.Product, so this
 * adapter handles only the three top-level keys and the checks that each one is present and not
 * null.
 */
package com.torvera.android.activities.datastore.kaimonoshops

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DetailedShop_ShopProductCategoryJsonAdapter(moshi: Moshi) :
    JsonAdapter<DetailedShop.ShopProductCategory>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "products")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * The parameterized List type makes Moshi read each array element through the Product adapter;
     * an empty array is accepted and gives an empty list.
     */
    private val listOfProductAdapter: JsonAdapter<List<DetailedShop.ShopProductCategory.Product>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java, DetailedShop.ShopProductCategory.Product::class.java
            ), emptySet(), "products"
        )

    override fun fromJson(reader: JsonReader): DetailedShop.ShopProductCategory {
        var id: Long? = null
        var name: String? = null
        var products: List<DetailedShop.ShopProductCategory.Product>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Branch numbers follow options: 0 is id, 1 is name, 2 is products, and -1 is any
            // other key, which is skipped whole.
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
                    products = listOfProductAdapter.fromJson(reader)
                    // A JSON null for products is rejected here, so a category always holds a
                    // list, possibly empty, never null.
                    if (products == null) {
                        throw Util.unexpectedNull("products", "products", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object is fully consumed before the presence checks, so {"id":3,"name":"x"} ends up
        // here with products reported missing.
        reader.endObject()
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (name == null) {
            throw Util.missingProperty("name", "name", reader)
        }
        if (products == null) {
            throw Util.missingProperty("products", "products", reader)
        }
        return DetailedShop.ShopProductCategory(
            id = id,
            name = name,
            products = products
        )
    }

    /**
     * Writes the three keys in options order, and the list adapter writes the products element by
     * element. A null category throws instead of writing null.
     */
    override fun toJson(writer: JsonWriter, value: DetailedShop.ShopProductCategory?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("products")
        listOfProductAdapter.toJson(writer, value.products)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(DetailedShop.ShopProductCategory)"
    }
}
