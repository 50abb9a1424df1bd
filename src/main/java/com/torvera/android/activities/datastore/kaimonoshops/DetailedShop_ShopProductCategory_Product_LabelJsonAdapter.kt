/*
 * Converts a Label to and from a JSON object with two required string members, "type" and "text".
 * fromJson takes members in any order, sends each to a branch by its index in options, skips
 * unknown names, and after the object ends requires both values. toJson always writes "type" then
 * "text". One string adapter, taken from the Moshi instance at construction, serves both fields.
 */
package com.torvera.android.activities.datastore.kaimonoshops

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DetailedShop_ShopProductCategory_Product_LabelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DetailedShop.ShopProductCategory.Product.Label>() {
    /**
     * The index order here is what the when branches in fromJson match: 0 is "type" and 1 is
     * "text". Reordering this list alone would swap the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "text")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "type")

    override fun fromJson(reader: JsonReader):
            DetailedShop.ShopProductCategory.Product.Label {
        reader.beginObject()
        var type: String? = null
        var text: String? = null
        while (reader.hasNext()) {
            // If a name appears twice, its branch runs again and the later value replaces the
            // earlier one.
            when (reader.selectName(options)) {
            0 -> {
                type = stringAdapter.fromJson(reader)
                if (type == null) {
                    // An explicit JSON null fails here, while the member is read, so it is
                    // reported as an unexpected null rather than as a missing property.
                    throw Util.unexpectedNull("type", "type", reader)
                }
            }
            1 -> {
                text = stringAdapter.fromJson(reader)
                if (text == null) {
                    throw Util.unexpectedNull("text", "text", reader)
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
        // The locals are still null only for members that never appeared, for example {"text":"x"}
        // fails here on "type".
        if (type == null) {
            throw Util.missingProperty("type", "type", reader)
        }
        if (text == null) {
            throw Util.missingProperty("text", "text", reader)
        }
        return DetailedShop.ShopProductCategory.Product.Label(
            type = type,
            text = text
        )
    }

    override fun toJson(writer: JsonWriter,
            value_: DetailedShop.ShopProductCategory.Product.Label?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }

    override fun toString(): String {
            return "GeneratedJsonAdapter(DetailedShop.ShopProductCategory.Product.Label)"
        }
}
