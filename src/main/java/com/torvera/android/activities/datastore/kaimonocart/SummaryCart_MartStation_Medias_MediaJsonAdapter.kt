/*
 * Converts an object holding an optional thumbnail string to SummaryCart.MartStation.Medias.Media
 * and back. fromJson stores whatever the nullable string adapter returns for the thumbnail key and
 * skips any other key. It never reports a missing value, so an empty object yields a Media with a
 * null thumbnail. toJson writes the thumbnail key through the same adapter.
 */
package com.torvera.android.activities.datastore.kaimonocart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SummaryCart_MartStation_Medias_MediaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SummaryCart.MartStation.Medias.Media>() {
    private val options: JsonReader.Options = JsonReader.Options.of("thumbnail")

    /**
     * Declared as nullable so that a JSON null can be assigned directly instead of raising
     * unexpectedNull.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "thumbnail")

    override fun fromJson(reader: JsonReader): SummaryCart.MartStation.Medias.Media {
        var thumbnail: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For example, {"thumbnail":null} and {} both give a null thumbnail, while
                // {"thumbnail":"x","size":3} keeps x and skips size.
                0 -> thumbnail = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SummaryCart.MartStation.Medias.Media(
            thumbnail = thumbnail
        )
    }

    /**
     * A null Media throws, while a null thumbnail inside it is handed on to the string adapter as
     * it is.
     */
    override fun toJson(writer: JsonWriter, value_: SummaryCart.MartStation.Medias.Media?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("thumbnail")
        nullableStringAdapter.toJson(writer, value_.thumbnail)
        writer.endObject()
    }

    override fun toString(): String = buildString(55) {
            append("GeneratedJsonAdapter(").append("SummaryCart.MartStation.Medias.Media")
            append(')') }
}
