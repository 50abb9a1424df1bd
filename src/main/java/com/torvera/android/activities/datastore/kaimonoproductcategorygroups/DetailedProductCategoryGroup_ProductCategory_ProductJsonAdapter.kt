/*
 * Converts a product inside a category group between JSON and Product, mapping snake_case keys
 * such as discount_rate to camelCase properties. fromJson walks the object once, routing each key
 * by its index in options to one of the member adapters, and collects the values in nullable
 * locals. Product is built only after endObject, so keys may arrive in any order. label and
 * discount_rate may be absent or null, while the other seven must be present and non-null. toJson
 * writes all nine keys in the same order as options.
 */
package com.torvera.android.activities.datastore.kaimonoproductcategorygroups

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DetailedProductCategoryGroup_ProductCategory_ProductJsonAdapter(moshi: Moshi) :
    JsonAdapter<DetailedProductCategoryGroup.ProductCategory.Product>() {

    /**
     * Position matters: selectName returns an index into this list, and each when branch in
     * fromJson is tied to one index. Inserting or reordering names means renumbering the branches.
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
    /**
     * Each adapter is looked up once per instance and reused for every read and write;
     * stringAdapter serves name, sales_status and sales_unit alike.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    /**
     * The element type is the Product's own nested Media, which is distinct from
     * ProductCategory.Media.
     */
    private val listOfMediaAdapter: JsonAdapter<List<DetailedProductCategoryGroup.ProductCategory.Product.Media>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                DetailedProductCategoryGroup.ProductCategory.Product.Media::class.java
            ),
            emptySet(),
            "medias"
        )
    private val nullableLabelAdapter: JsonAdapter<DetailedProductCategoryGroup.ProductCategory.Product.Label?> =
        moshi.adapter(DetailedProductCategoryGroup.ProductCategory.Product.Label::class.java, emptySet(), "label")
    /**
     * Int::class.javaObjectType asks for the boxed Integer type, so this adapter can yield null
     * for discount_rate. intAdapter below serves the non-null price.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "discountRate")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isRecurring")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "priceIncludingTax")

    override fun fromJson(reader: JsonReader): DetailedProductCategoryGroup.ProductCategory.Product {
        var id: Long? = null
        var name: String? = null
        var medias: List<DetailedProductCategoryGroup.ProductCategory.Product.Media>? = null
        var label: DetailedProductCategoryGroup.ProductCategory.Product.Label? = null
        var discountRate: Int? = null
        var isRecurring: Boolean? = null
        var salesStatus: String? = null
        var priceIncludingTax: Int? = null
        var salesUnit: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = longAdapter.fromJson(reader)
                    // An explicit JSON null for a required field fails here, with a message naming
                    // both the property and the JSON key. For example, "id": null throws before
                    // any later key is read.
                    if (id == null) throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) throw Util.unexpectedNull("name", "name", reader)
                }
                2 -> {
                    medias = listOfMediaAdapter.fromJson(reader)
                    if (medias == null) throw Util.unexpectedNull("medias", "medias", reader)
                }
                // label and discountRate get no null check, so an absent key and an explicit null
                // both leave them null in the result.
                3 -> label = nullableLabelAdapter.fromJson(reader)
                4 -> discountRate = nullableIntAdapter.fromJson(reader)
                5 -> {
                    isRecurring = booleanAdapter.fromJson(reader)
                    if (isRecurring == null) throw Util.unexpectedNull("isRecurring", "is_recurring", reader)
                }
                6 -> {
                    salesStatus = stringAdapter.fromJson(reader)
                    if (salesStatus == null) throw Util.unexpectedNull("salesStatus", "sales_status", reader)
                }
                7 -> {
                    priceIncludingTax = intAdapter.fromJson(reader)
                    if (priceIncludingTax == null) throw Util.unexpectedNull("priceIncludingTax", "price_including_tax", reader)
                }
                8 -> {
                    salesUnit = stringAdapter.fromJson(reader)
                    if (salesUnit == null) throw Util.unexpectedNull("salesUnit", "sales_unit", reader)
                }
            }
        }
        reader.endObject()

        // Required locals that are still null here were never seen in the object, so
        // missingProperty throws. For example, a product with no sales_unit key fails even if
        // every other key is valid.
        return DetailedProductCategoryGroup.ProductCategory.Product(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            medias = medias ?: throw Util.missingProperty("medias", "medias", reader),
            label = label,
            discountRate = discountRate,
            isRecurring = isRecurring ?: throw Util.missingProperty("isRecurring", "is_recurring", reader),
            salesStatus = salesStatus ?: throw Util.missingProperty("salesStatus", "sales_status", reader),
            priceIncludingTax = priceIncludingTax ?: throw Util.missingProperty("priceIncludingTax", "price_including_tax", reader),
            salesUnit = salesUnit ?: throw Util.missingProperty("salesUnit", "sales_unit", reader)
        )
    }

    /**
     * A null product is rejected instead of being written as JSON null; callers that need null
     * output wrap this adapter with nullSafe(), as the message says.
     */
    override fun toJson(writer: JsonWriter, product: DetailedProductCategoryGroup.ProductCategory.Product?) {
        if (product == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, product.id)
        writer.name("name")
        stringAdapter.toJson(writer, product.name)
        writer.name("medias")
        listOfMediaAdapter.toJson(writer, product.medias)
        writer.name("label")
        nullableLabelAdapter.toJson(writer, product.label)
        writer.name("discount_rate")
        nullableIntAdapter.toJson(writer, product.discountRate)
        writer.name("is_recurring")
        booleanAdapter.toJson(writer, product.isRecurring)
        writer.name("sales_status")
        stringAdapter.toJson(writer, product.salesStatus)
        writer.name("price_including_tax")
        intAdapter.toJson(writer, product.priceIncludingTax)
        writer.name("sales_unit")
        stringAdapter.toJson(writer, product.salesUnit)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(DetailedProductCategoryGroup.ProductCategory.Product)"
}
