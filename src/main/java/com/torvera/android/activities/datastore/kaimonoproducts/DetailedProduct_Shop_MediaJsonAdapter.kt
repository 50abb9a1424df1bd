/*
 * Reads and writes DetailedProduct.Shop.Media, whose only field is an optional thumbnail string.
 * Unknown keys are skipped, and a missing or null thumbnail gives null rather than an error.
 * toJson rejects a null Media itself unless the adapter is wrapped with nullSafe.
 */
package com.torvera.android.activities.datastore.kaimonoproducts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DetailedProduct_Shop_MediaJsonAdapter(moshi: Moshi) : JsonAdapter<DetailedProduct.Shop.Media>() {
    private val options: JsonReader.Options = JsonReader.Options.of("thumbnail")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "thumbnail")

    override fun toString(): String = "GeneratedJsonAdapter(DetailedProduct.Shop.Media)"
    override fun fromJson(reader: JsonReader): DetailedProduct.Shop.Media {
        reader.beginObject()
        var thumbnail: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Accepts JSON null, so {"thumbnail": null} and {} both give Media(null).
                    thumbnail = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return DetailedProduct.Shop.Media(thumbnail)
    }

    override fun toJson(writer: JsonWriter, media: DetailedProduct.Shop.Media?) {
        // The thumbnail key is written for every non-null Media, and a null Media reaches the
        // elvis branch and throws.
        media?.let {
            writer.beginObject()
            writer.name("thumbnail")
            nullableStringAdapter.toJson(writer, it.thumbnail)
            writer.endObject()
        } ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
}
