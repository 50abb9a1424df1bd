/*
 * Converts a summary product category group between JSON and SummaryProductCategoryGroup, all
 * three of whose members are required. fromJson reads id, name and the product_categories array in
 * any order and skips unknown keys. The array goes to a List adapter, which relies on Moshi's
 * adapter for ProductCategory for each element. Missing members are detected only after endObject.
 * toJson writes id, name and product_categories in that order.
 */
package com.torvera.android.activities.datastore.kaimonoproductcategorygroups

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class SummaryProductCategoryGroupJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SummaryProductCategoryGroup>() {

    /**
     * selectName maps id to 0, name to 1, product_categories to 2 and anything else to -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "product_categories")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Built from a parameterized List<ProductCategory> type, because a plain List class would lose
     * the element type at runtime.
     */
    private val listOfProductCategoryAdapter: JsonAdapter<List<SummaryProductCategoryGroup.ProductCategory>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, SummaryProductCategoryGroup.ProductCategory::class.java),
            emptySet(),
            "productCategories"
        )

    override fun toString(): String = "GeneratedJsonAdapter(SummaryProductCategoryGroup)"

    override fun fromJson(reader: JsonReader): SummaryProductCategoryGroup {
        var id: Long? = null
        var name: String? = null
        var productCategories: List<SummaryProductCategoryGroup.ProductCategory>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
                // An empty array is accepted and gives an empty list; only a null value fails
                // here.
                2 -> productCategories = listOfProductCategoryAdapter.fromJson(reader)
                    ?: throw unexpectedNull("productCategories", "product_categories", reader)
                -1 -> {
                    // selectName leaves an unmatched name unconsumed, so it must be skipped before
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"id":5,"name":"x"} gets here with productCategories null and throws
        // missingProperty for product_categories.
        return SummaryProductCategoryGroup(
            id = id ?: throw missingProperty("id", "id", reader),
            name = name ?: throw missingProperty("name", "name", reader),
            productCategories = productCategories
                ?: throw missingProperty("productCategories", "product_categories", reader)
        )
    }

    /**
     * A null group throws rather than being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: SummaryProductCategoryGroup?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("product_categories")
        listOfProductCategoryAdapter.toJson(writer, value.productCategories)
        writer.endObject()
    }
}
