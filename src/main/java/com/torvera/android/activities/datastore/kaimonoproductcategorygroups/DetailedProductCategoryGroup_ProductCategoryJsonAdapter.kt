/*
 * Reads and writes DetailedProductCategoryGroup.ProductCategory with Moshi, using the same pattern
 * of collecting each key into a local and building the object afterwards, here with seven keys.
 * Six keys are required, and media alone may be absent or null. One String adapter is shared by
 * name, shorten_name and product_example. Products are handed to a list adapter for Product, so
 * each nested level applies its own rules for required keys.
 */
package com.torvera.android.activities.datastore.kaimonoproductcategorygroups

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class DetailedProductCategoryGroup_ProductCategoryJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DetailedProductCategoryGroup.ProductCategory>() {

    /**
     * These positions are the indices matched in fromJson, so inserting a key in the middle would
     * shift the numbers for media and products.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "shorten_name",
        "product_example",
        "products_total_count",
        "media",
        "products"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "productTotalCount")

    /**
     * The adapter is typed as nullable so that a JSON null for media can reach the property.
     */
    private val nullableMediaAdapter: JsonAdapter<DetailedProductCategoryGroup.ProductCategory.Media?> = moshi.adapter(
        DetailedProductCategoryGroup.ProductCategory.Media::class.java,
        emptySet(),
        "media"
    )

    private val listOfProductAdapter: JsonAdapter<List<DetailedProductCategoryGroup.ProductCategory.Product>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                DetailedProductCategoryGroup.ProductCategory.Product::class.java
            ),
            emptySet(),
            "products"
        )

    override fun toString(): String = "GeneratedJsonAdapter(DetailedProductCategoryGroup.ProductCategory)"

    /**
     * For
     * {'id':3,'name':'Fruit','shorten_name':'Fr','product_example':'Apple','products_total_count':0,'products':[]},
     * media stays null and the object is built with an empty product list. Leaving out
     * products_total_count instead would throw missingProperty.
     */
    override fun fromJson(reader: JsonReader): DetailedProductCategoryGroup.ProductCategory {
        var id: Long? = null
        var name: String? = null
        var shortenName: String? = null
        var productExample: String? = null
        var productTotalCount: Int? = null
        var media: DetailedProductCategoryGroup.ProductCategory.Media? = null
        var products: List<DetailedProductCategoryGroup.ProductCategory.Product>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
                2 -> shortenName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("shortenName", "shorten_name", reader)
                3 -> productExample = stringAdapter.fromJson(reader) ?: throw unexpectedNull("productExample", "product_example", reader)
                4 -> productTotalCount = intAdapter.fromJson(reader) ?: throw unexpectedNull("productTotalCount", "products_total_count", reader)
                // Unlike the other branches, this one has no null check, because media is the only
                // nullable property.
                5 -> media = nullableMediaAdapter.fromJson(reader)
                6 -> products = listOfProductAdapter.fromJson(reader) ?: throw unexpectedNull("products", "products", reader)
                -1 -> {
                    // Unknown keys are skipped, both name and value, so the next hasNext call sees
                    // the following key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only media is passed without an elvis check, so a missing media key yields null rather
        // than an error.
        return DetailedProductCategoryGroup.ProductCategory(
            id = id ?: throw missingProperty("id", "id", reader),
            name = name ?: throw missingProperty("name", "name", reader),
            shortenName = shortenName ?: throw missingProperty("shortenName", "shorten_name", reader),
            productExample = productExample ?: throw missingProperty("productExample", "product_example", reader),
            productTotalCount = productTotalCount ?: throw missingProperty("productTotalCount", "products_total_count", reader),
            media = media,
            products = products ?: throw missingProperty("products", "products", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DetailedProductCategoryGroup.ProductCategory?) {
        // The category itself must be non-null, even though the media inside it may be null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All seven keys are written every time in this order, including media when it is null.
        // The output can therefore differ in key order from the input, and skipped unknown keys
        // are not reproduced.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("shorten_name")
        stringAdapter.toJson(writer, value.shortenName)
        writer.name("product_example")
        stringAdapter.toJson(writer, value.productExample)
        writer.name("products_total_count")
        intAdapter.toJson(writer, value.productTotalCount)
        writer.name("media")
        nullableMediaAdapter.toJson(writer, value.media)
        writer.name("products")
        listOfProductAdapter.toJson(writer, value.products)
        writer.endObject()
    }
}
