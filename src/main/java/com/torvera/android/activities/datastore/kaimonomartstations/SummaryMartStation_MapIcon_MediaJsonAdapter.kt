/*
 * Maps the map icon's media object, with two optional strings original and thumbnail, to
 * MapIcon.Media and back. Neither field is required, so an empty object {} yields Media(null,
 * null), and unknown keys are skipped.
 */
package com.torvera.android.activities.datastore.kaimonomartstations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SummaryMartStation_MapIcon_MediaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SummaryMartStation.MapIcon.Media>() {
    private val options: JsonReader.Options = JsonReader.Options.of("original", "thumbnail")
    /**
     * One nullable string adapter serves both fields; a JSON null is kept as null rather than
     * rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "original")

    override fun fromJson(reader: JsonReader): SummaryMartStation.MapIcon.Media {
        var originalValue: String? = null
        var thumbnailValue: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> originalValue = nullableStringAdapter.fromJson(reader)
                1 -> thumbnailValue = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Skip unknown keys.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments are positional, original first and thumbnail second, so reordering the
        // constructor's parameters would silently swap the values.
        return SummaryMartStation.MapIcon.Media(originalValue, thumbnailValue)
    }

    override fun toJson(writer: JsonWriter, value: SummaryMartStation.MapIcon.Media?) {
        // Null input throws rather than writing JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Both names match the options table, so written output reads back unchanged.
        writer.name("original")
        nullableStringAdapter.toJson(writer, value.original)
        writer.name("thumbnail")
        nullableStringAdapter.toJson(writer, value.thumbnail)
        writer.endObject()
    }

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(")
        append("SummaryMartStation.MapIcon.Media")
        append(')')
    }
}
