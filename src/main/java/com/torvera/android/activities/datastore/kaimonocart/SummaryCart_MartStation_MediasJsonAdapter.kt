/*
 * Converts an object holding a single optional media entry to SummaryCart.MartStation.Medias and
 * back. Unlike the station and delivery adapters, media may be absent or JSON null, and fromJson
 * then returns a Medias whose media is null instead of throwing. Unknown keys are skipped, and
 * toJson writes the single key through the same Media adapter.
 */
package com.torvera.android.activities.datastore.kaimonocart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SummaryCart_MartStation_MediasJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SummaryCart.MartStation.Medias>() {
    private val options: JsonReader.Options = JsonReader.Options.of("media")

    /**
     * The adapter is typed as nullable so that fromJson can store whatever it returns, a JSON null
     * included.
     */
    private val nullableMediaAdapter: JsonAdapter<SummaryCart.MartStation.Medias.Media?> =
        moshi.adapter(SummaryCart.MartStation.Medias.Media::class.java, emptySet(), "media")

    override fun fromJson(reader: JsonReader): SummaryCart.MartStation.Medias {
        var media: SummaryCart.MartStation.Medias.Media? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no null check here. With a repeated media key the last value wins, even
                // when it is null.
                0 -> media = nullableMediaAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both {} and {"media":null} reach this point with media null, so the result never depends
        // on the key being present.
        return SummaryCart.MartStation.Medias(
            media = media
        )
    }

    /**
     * Only a null Medias throws. A null media inside it is passed on to the Media adapter
     * unchanged.
     */
    override fun toJson(writer: JsonWriter, value_: SummaryCart.MartStation.Medias?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("media")
        nullableMediaAdapter.toJson(writer, value_.media)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("SummaryCart.MartStation.Medias")
            append(')') }
}
