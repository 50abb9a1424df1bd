/*
 * Reads and writes the media entry of a product, a JSON object whose only known key is
 * "thumbnail". The thumbnail is nullable and is not required, so {} and {"thumbnail":null} both
 * yield a Media with a null thumbnail, and every other key is skipped.
 */
package com.torvera.android.activities.datastore.kaimonocart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class DetailedCart_CartProduct_Product_MediaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DetailedCart.CartProduct.Product.Media>() {
    private val options: JsonReader.Options = JsonReader.Options.of("thumbnail")

    /**
     * Because this adapter is looked up for a nullable String, it passes JSON null through as
     * Kotlin null instead of failing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "thumbnail")

    override fun fromJson(reader: JsonReader): DetailedCart.CartProduct.Product.Media {
        var thumbnail: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // This branch has no unexpectedNull check, unlike the required fields in the
                // sibling adapters.
                0 -> thumbnail = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DetailedCart.CartProduct.Product.Media(
            thumbnail = thumbnail
        )
    }

    override fun toJson(writer: JsonWriter, value: DetailedCart.CartProduct.Product.Media?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("thumbnail")
        nullableStringAdapter.toJson(writer, value.thumbnail)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DetailedCart.CartProduct.Product.Media)"
}
