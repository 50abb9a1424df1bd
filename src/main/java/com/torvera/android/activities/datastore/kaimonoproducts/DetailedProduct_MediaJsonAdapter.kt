/*
 * Converts a DetailedProduct.Media between a JSON object with "original" and "thumbnail" strings
 * and Kotlin. fromJson reads the two keys in any order, skips others and builds the value only
 * when both are present and non-null. toJson writes "original" and then "thumbnail" using the same
 * shared string adapter.
 */
package com.torvera.android.activities.datastore.kaimonoproducts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class DetailedProduct_MediaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DetailedProduct.Media>() {
    /**
     * Index 0 is "original" and index 1 is "thumbnail", and the branches in fromJson are numbered
     * to match.
     */
    private val options: Options = Options.of("original", "thumbnail")

    /**
     * Used for both keys. The strings are passed through unchanged, with no check of their format.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        kotlin.String::class.java,
        emptySet(),
        "original"
    )

    override fun toString(): String = "GeneratedJsonAdapter(DetailedProduct.Media)"

    /**
     * Each non-null string is taken as it is, so an empty string is accepted for either key.
     */
    override fun fromJson(reader: JsonReader): DetailedProduct.Media {
        var original: String? = null
        var thumbnail: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for "original" throws at once, inside the loop.
                0 -> original = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("original", "original", reader)

                1 -> thumbnail = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("thumbnail", "thumbnail", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A media object without a "thumbnail" key gets past the loop and then fails here with
        // missingProperty("thumbnail", "thumbnail").
        return DetailedProduct.Media(
            original = original ?: throw missingProperty("original", "original", reader),
            thumbnail = thumbnail ?: throw missingProperty("thumbnail", "thumbnail", reader)
        )
    }

    /**
     * Null media cannot be written, and callers that need JSON null must use nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: DetailedProduct.Media?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("original")
        stringAdapter.toJson(writer, value.original)

        writer.name("thumbnail")
        stringAdapter.toJson(writer, value.thumbnail)

        writer.endObject()
    }
}
