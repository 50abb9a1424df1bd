/*
 * Converts one entry of a station's media list, an object whose only known key is media, to and
 * from JSON. Unlike its sibling adapters, this one tolerates a media key that is JSON null or
 * absent, and both cases yield a Medias whose media is null. Reading and writing of the inner
 * object go through the Media adapter from the Moshi instance.
 */
package com.torvera.android.activities.datastore.kaimonoorders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SummaryOrder_MartStation_MediasJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SummaryOrder.MartStation.Medias>() {
    private val options: JsonReader.Options = JsonReader.Options.of("media")

    /**
     * The adapter is typed as nullable, which lets the media field hold null without a check.
     */
    private val nullableMediaAdapter: JsonAdapter<SummaryOrder.MartStation.Medias.Media?> =
        moshi.adapter(SummaryOrder.MartStation.Medias.Media::class.java, emptySet(), "media")

    public override fun fromJson(reader: JsonReader): SummaryOrder.MartStation.Medias {
        var media: SummaryOrder.MartStation.Medias.Media? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // No null check and no missingProperty step follow, so null, absent and
                    // present-but-null all give the same result.
                    media = nullableMediaAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // If media appears more than once, the last value read is the one kept.
        return SummaryOrder.MartStation.Medias(media = media)
    }

    public override fun toJson(writer: JsonWriter, value_: SummaryOrder.MartStation.Medias?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("media")
        // A null media is passed through to the writer; whether the key then appears with null
        // depends on the writer's serializeNulls setting.
        nullableMediaAdapter.toJson(writer, value_.media)
        writer.endObject()
    }

    public override fun toString(): String {
        val sb = StringBuilder(60)
        sb.append("GeneratedJsonAdapter(").append("SummaryOrder.MartStation.Medias").append(')')
        return sb.toString()
    }
}
