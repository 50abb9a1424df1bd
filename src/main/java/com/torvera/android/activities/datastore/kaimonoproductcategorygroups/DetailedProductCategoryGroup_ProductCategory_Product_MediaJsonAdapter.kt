/*
 * Converts a product's media entry between JSON and Product.Media, which holds a single optional
 * thumbnail string. fromJson keeps only the thumbnail key and skips all others. toJson writes that
 * one key back.
 */
package com.torvera.android.activities.datastore.kaimonoproductcategorygroups

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DetailedProductCategoryGroup_ProductCategory_Product_MediaJsonAdapter(moshi: Moshi) :
    JsonAdapter<DetailedProductCategoryGroup.ProductCategory.Product.Media>() {

    /**
     * With a single name, selectName returns 0 for thumbnail and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("thumbnail")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "thumbnail")

    override fun fromJson(reader: JsonReader): DetailedProductCategoryGroup.ProductCategory.Product.Media {
        var thumbnail: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // There is no null check, so a missing key and a JSON null both give a null
                // thumbnail. An empty object {} therefore decodes successfully.
                0 -> thumbnail = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        return DetailedProductCategoryGroup.ProductCategory.Product.Media(thumbnail)
    }

    override fun toJson(
        writer: JsonWriter,
        media: DetailedProductCategoryGroup.ProductCategory.Product.Media?
    ) {
        // Null input is refused; wrap this adapter with nullSafe() to allow it.
        if (media == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("thumbnail")
        nullableStringAdapter.toJson(writer, media.thumbnail)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(DetailedProductCategoryGroup.ProductCategory.Product.Media)"
}
