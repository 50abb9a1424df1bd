/*
 * Reads and writes DetailedProductCategory as a JSON object with the keys id, name and products,
 * each handled by a Moshi adapter obtained once in the constructor. Decoding fills three nullable
 * locals while scanning the keys in any order. It builds the object only after the closing brace,
 * so a key that is missing fails separately from one that is present but null. Unknown keys are
 * skipped. Encoding always writes all three keys in this fixed order.
 */
package com.torvera.android.activities.datastore.kaimonoproductcategories

import com.torvera.android.activities.datastore.kaimonoproducts.SummaryProduct
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DetailedProductCategoryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DetailedProductCategory>() {
    /**
     * The positions here are the indices matched in fromJson: 0 is id, 1 is name and 2 is
     * products.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "products")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(
        Long::class.javaPrimitiveType!!, emptySet(), "id"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(), "name"
    )

    /**
     * Types builds the parameterized element type, so Moshi resolves an adapter for a list of
     * SummaryProduct rather than for a raw list.
     */
    private val listOfSummaryProductAdapter: JsonAdapter<List<SummaryProduct>> =
            moshi.adapter<List<SummaryProduct>>(
        Types.newParameterizedType(List::class.java, SummaryProduct::class.java), emptySet(),
        "products"
    )

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("DetailedProductCategory").append(')')
    }

    override fun fromJson(reader: JsonReader): DetailedProductCategory {
        // Null here means not yet seen; a duplicate key simply overwrites the earlier value.
        var mutable_id: Long? = null
        var mutable_name: String? = null
        var mutable_products: List<SummaryProduct>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required key throws at once, naming the key and the
                // reader's path.
                0 -> mutable_id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                1 -> mutable_name = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("name", "name", reader)
                2 -> mutable_products = listOfSummaryProductAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("products", "products", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value keeps the reader positioned on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key never seen throws a missing-property error; e.g. {"id":1,"name":"x"} fails on
        // products only after the whole object has been read.
        val result = DetailedProductCategory(
            id = mutable_id ?: throw Util.missingProperty("id", "id", reader),
            name = mutable_name ?: throw Util.missingProperty("name", "name", reader),
            products = mutable_products ?: throw Util.missingProperty("products", "products", reader)
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value_: DetailedProductCategory?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("products")
        listOfSummaryProductAdapter.toJson(writer, value_.products)
        writer.endObject()
    }
}
