/*
 * Turns the media object inside each medias entry into Medias.Media and back, with original and
 * thumbnail both optional strings. A missing or null key leaves that field null, and unlisted keys
 * are skipped, so any JSON object parses.
 */
package com.torvera.android.activities.datastore.kaimonomartstations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SummaryMartStation_Medias_MediaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SummaryMartStation.Medias.Media>() {
    private val options: JsonReader.Options = JsonReader.Options.of("original", "thumbnail")
    /**
     * A single nullable string adapter handles both keys; a JSON null becomes Kotlin null instead
     * of an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "original")

    override fun fromJson(reader: JsonReader): SummaryMartStation.Medias.Media {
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
                    // selectName left the unknown name unread, so it was skipped first; this drops
                    // the value itself.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments are positional: original first, then thumbnail. A swap in the constructor
        // would exchange them without any error.
        return SummaryMartStation.Medias.Media(originalValue, thumbnailValue)
    }

    override fun toJson(writer: JsonWriter, value: SummaryMartStation.Medias.Media?) {
        // A null value is refused rather than serialized as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("original")
        nullableStringAdapter.toJson(writer, value.original)
        writer.name("thumbnail")
        nullableStringAdapter.toJson(writer, value.thumbnail)
        writer.endObject()
    }

    /**
     * Label naming the target type for logs; the number only sizes the builder.
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(")
        append("SummaryMartStation.Medias.Media")
        append(')')
    }
}
