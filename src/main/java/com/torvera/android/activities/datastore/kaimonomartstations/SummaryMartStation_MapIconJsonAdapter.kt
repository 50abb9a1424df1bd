/*
 * Reads and writes the map icon object that the station adapter takes from
 * location_map_icon_image. The object holds a required numeric id and an optional media object,
 * which is passed to the Media adapter Moshi supplies.
 */
package com.torvera.android.activities.datastore.kaimonomartstations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SummaryMartStation_MapIconJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SummaryMartStation.MapIcon>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "media")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    private val nullableMediaAdapter: JsonAdapter<SummaryMartStation.MapIcon.Media?> =
        moshi.adapter(SummaryMartStation.MapIcon.Media::class.java, emptySet(), "media")

    override fun fromJson(reader: JsonReader): SummaryMartStation.MapIcon {
        var idValue: Long? = null
        var mediaValue: SummaryMartStation.MapIcon.Media? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // "id": null throws at once; a missing id is caught only after the object closes.
                0 -> idValue = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                // A null or missing media leaves mediaValue null without error.
                1 -> mediaValue = nullableMediaAdapter.fromJson(reader)
                -1 -> {
                    // Skip unknown keys.
                    reader.skipName()
                    // The name was skipped just above because selectName left it unread; this
                    // drops the value, however deeply nested.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return SummaryMartStation.MapIcon(
            id = idValue ?: throw Util.missingProperty("id", "id", reader),
            media = mediaValue,
        )
    }

    /**
     * Null input throws instead of writing JSON null; wrap the adapter with nullSafe() to allow
     * it.
     */
    override fun toJson(writer: JsonWriter, value: SummaryMartStation.MapIcon?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes id and then media, the same names read above, so output parses back through
        // fromJson.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("media")
        nullableMediaAdapter.toJson(writer, value.media)
        writer.endObject()
    }

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(")
        append("SummaryMartStation.MapIcon")
        append(')')
    }
}
