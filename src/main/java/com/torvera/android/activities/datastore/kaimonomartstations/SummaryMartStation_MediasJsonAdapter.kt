/*
 * Parses one element of the station's medias list: an optional media object and a required caption
 * string. The media details go to the Medias.Media adapter from Moshi. The caption is checked
 * twice, once for an explicit null while reading and once for absence after the object closes.
 */
package com.torvera.android.activities.datastore.kaimonomartstations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SummaryMartStation_MediasJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SummaryMartStation.Medias>() {
    private val options: JsonReader.Options = JsonReader.Options.of("media", "caption")
    private val nullableMediaAdapter: JsonAdapter<SummaryMartStation.Medias.Media?> =
        moshi.adapter(SummaryMartStation.Medias.Media::class.java, emptySet(), "media")
    /**
     * Unlike the media adapter, this one's result is never accepted as null; the null checks below
     * enforce that.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "caption")

    override fun fromJson(reader: JsonReader): SummaryMartStation.Medias {
        var mediaValue: SummaryMartStation.Medias.Media? = null
        var captionValue: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> mediaValue = nullableMediaAdapter.fromJson(reader)
                // "caption": null throws here, naming both the property and the key.
                1 -> captionValue = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("caption", "caption", reader)
                -1 -> {
                    // Skip unknown keys.
                    reader.skipName()
                    // The unmatched name was skipped above; this discards its value so that extra
                    // keys are tolerated.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"media":{}} has no caption and throws missingProperty, while
        // {"caption":"Front"} succeeds with media null.
        return SummaryMartStation.Medias(
            media = mediaValue,
            caption = captionValue ?: throw Util.missingProperty("caption", "caption", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: SummaryMartStation.Medias?) {
        // Null input throws; wrap the adapter with nullSafe() to write nulls.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes media and then caption, in the order of the options table.
        writer.beginObject()
        writer.name("media")
        nullableMediaAdapter.toJson(writer, value.media)
        writer.name("caption")
        stringAdapter.toJson(writer, value.caption)
        writer.endObject()
    }

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(")
        append("SummaryMartStation.Medias")
        append(')')
    }
}
