/*
 * Converts a product's label between JSON and Label, where both type and text are required
 * strings. fromJson reads keys in any order into nullable locals, ignores unknown keys, and builds
 * Label once the object closes. toJson always writes type and then text.
 */
package com.torvera.android.activities.datastore.kaimonoproductcategorygroups

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DetailedProductCategoryGroup_ProductCategory_Product_LabelJsonAdapter(moshi: Moshi) :
    JsonAdapter<DetailedProductCategoryGroup.ProductCategory.Product.Label>() {

    /**
     * Index 0 is type and index 1 is text; the when branches in fromJson depend on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "text")
    /**
     * One String adapter is shared by both fields, since each is a non-null string.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "type")

    override fun fromJson(reader: JsonReader): DetailedProductCategoryGroup.ProductCategory.Product.Label {
        var type: String? = null
        var text: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = stringAdapter.fromJson(reader)
                    // An explicit "type": null fails here, with a message naming the property and
                    // the key.
                    if (type == null) throw Util.unexpectedNull("type", "type", reader)
                }
                1 -> {
                    text = stringAdapter.fromJson(reader)
                    if (text == null) throw Util.unexpectedNull("text", "text", reader)
                }
            }
        }
        reader.endObject()

        // A key that never appeared leaves its local null, so missingProperty throws. For example,
        // {"type":"sale"} with no text fails here.
        return DetailedProductCategoryGroup.ProductCategory.Product.Label(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            text = text ?: throw Util.missingProperty("text", "text", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        label: DetailedProductCategoryGroup.ProductCategory.Product.Label?
    ) {
        if (label == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, label.type)
        writer.name("text")
        stringAdapter.toJson(writer, label.text)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(DetailedProductCategoryGroup.ProductCategory.Product.Label)"
}
