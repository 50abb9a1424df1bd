/*
 * Reads and writes a SummaryProduct.Media object whose only field, "thumbnail", is an optional
 * string. Unlike the Label adapter, nothing here throws when thumbnail is missing or null; both
 * cases leave it null.
 */
package com.torvera.android.activities.datastore.kaimonoproducts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SummaryProduct_MediaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SummaryProduct.Media>() {

    private val options: JsonReader.Options = JsonReader.Options.of("thumbnail")

    /**
     * Being nullable, this adapter returns null for a JSON null instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet<Annotation>(), "thumbnail")

    override fun fromJson(reader: JsonReader): SummaryProduct.Media {
        var thumbnail: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Unknown keys are consumed together with their values so the loop stays on
                    // name boundaries.
                    reader.skipValue()
                }

                0 -> thumbnail = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // If "thumbnail" never appears, the holder keeps its initial null, so {} decodes to
        // Media(thumbnail = null).
        return SummaryProduct.Media(
            thumbnail = thumbnail
        )
    }

    override fun toJson(writer: JsonWriter, value: SummaryProduct.Media?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("thumbnail")
        nullableStringAdapter.toJson(writer, value.thumbnail)
        writer.endObject()
    }

    override fun toString(): kotlin.String {
        return "GeneratedJsonAdapter(SummaryProduct.Media)"
    }
}
