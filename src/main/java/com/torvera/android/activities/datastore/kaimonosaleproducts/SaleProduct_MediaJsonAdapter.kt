/*
 * Converts SaleProduct.Media to and from JSON, with thumbnail as its only known key. Unlike
 * SaleProductJsonAdapter, this adapter requires no field, so an empty object {} decodes to a Media
 * whose thumbnail is null.
 */
package com.torvera.android.activities.datastore.kaimonosaleproducts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SaleProduct_MediaJsonAdapter(moshi: Moshi) : JsonAdapter<SaleProduct.Media>() {
    /**
     * selectName returns 0 for "thumbnail" and -1 for any other key, which sends that key to the
     * skip branch.
     */
    private val options = (JsonReader.Options.of(
        "thumbnail",
    ))

    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "thumbnail")

    override fun toString(): String = "GeneratedJsonAdapter(SaleProduct.Media)"

    override fun fromJson(reader: JsonReader): SaleProduct.Media {
        reader.beginObject()
        var thumbnail: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Nothing is checked here: a JSON null is stored as-is, and with a repeated key
                // the last value wins.
                0 -> thumbnail = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SaleProduct.Media(
            thumbnail = thumbnail
        )
    }

    override fun toJson(writer: JsonWriter, value: SaleProduct.Media?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The thumbnail name is always written, even when the value is null.
        writer.name("thumbnail")
        nullableStringAdapter.toJson(writer, value.thumbnail)
        writer.endObject()
    }
}
