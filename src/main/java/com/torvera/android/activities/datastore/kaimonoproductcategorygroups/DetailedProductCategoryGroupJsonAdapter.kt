/*
 * Converts a DetailedProductCategoryGroup to and from JSON with Moshi, accepting its three keys in
 * any order and always writing them back in one fixed order. Parsing stores each key in a nullable
 * local and builds the object only after the closing brace, so a missing key is detected once the
 * whole object has been read. The category list goes to a list adapter obtained from Moshi, which
 * handles each ProductCategory element.
 */
package com.torvera.android.activities.datastore.kaimonoproductcategorygroups

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class DetailedProductCategoryGroupJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DetailedProductCategoryGroup>() {

    /**
     * The position of each name is the index selectName returns, and the when branches in fromJson
     * are written against that numbering.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "product_categories")

    /**
     * Long has a primitive Java class, so the !! cannot fail.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val listOfProductCategoryAdapter: JsonAdapter<List<DetailedProductCategoryGroup.ProductCategory>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                DetailedProductCategoryGroup.ProductCategory::class.java
            ),
            emptySet(),
            "productCategories"
        )

    override fun toString(): String = "GeneratedJsonAdapter(DetailedProductCategoryGroup)"

    /**
     * For {'name':'A','id':5,'x':true,'product_categories':[]}, the loop sees indices 1, 0, -1 and
     * 2, skips x, and returns id 5, name A and an empty list. If a key is repeated, the later
     * value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): DetailedProductCategoryGroup {
        var id: Long? = null
        var name: String? = null
        var productCategories: List<DetailedProductCategoryGroup.ProductCategory>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
                2 -> productCategories =
                    listOfProductCategoryAdapter.fromJson(reader)
                        ?: throw unexpectedNull("productCategories", "product_categories", reader)
                -1 -> {
                    // An unmatched name is left unconsumed by selectName, so the name and its
                    // value must both be skipped to keep the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The presence checks run only here, so an absent key throws missingProperty, while a key
        // that is present with a null value has already thrown unexpectedNull inside the loop.
        return DetailedProductCategoryGroup(
            id = id ?: throw missingProperty("id", "id", reader),
            name = name ?: throw missingProperty("name", "name", reader),
            productCategories = productCategories
                ?: throw missingProperty("productCategories", "product_categories", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DetailedProductCategoryGroup?) {
        // A null group is refused outright, and callers with nullable values need the nullSafe
        // wrapper that the message names.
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
