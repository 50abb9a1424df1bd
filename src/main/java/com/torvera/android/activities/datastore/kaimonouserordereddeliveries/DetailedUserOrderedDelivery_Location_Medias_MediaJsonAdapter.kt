/*
 * Reads and writes DetailedUserOrderedDelivery.Location.Medias.Media, whose only field is an
 * optional thumbnail string. A thumbnail that is absent, null or a string is accepted, so fromJson
 * fails only when the reader itself rejects the input, for example a value that is not an object.
 * Because no field is required, there is no missingProperty check before the Media is built.
 */
package com.torvera.android.activities.datastore.kaimonouserordereddeliveries

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DetailedUserOrderedDelivery_Location_Medias_MediaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DetailedUserOrderedDelivery.Location.Medias.Media>() {

    private val options: JsonReader.Options = JsonReader.Options.of("thumbnail")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "thumbnail"
    )

    override fun fromJson(reader: JsonReader): DetailedUserOrderedDelivery.Location.Medias.Media {
        var thumbnail: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If thumbnail appears twice, the last value wins:
                // {"thumbnail":"a","thumbnail":null} yields thumbnail = null.
                0 -> thumbnail = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DetailedUserOrderedDelivery.Location.Medias.Media(thumbnail = thumbnail)
    }

    override fun toJson(
        writer: JsonWriter,
        value: DetailedUserOrderedDelivery.Location.Medias.Media?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("thumbnail")
        nullableStringAdapter.toJson(writer, value.thumbnail)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(DetailedUserOrderedDelivery.Location.Medias.Media)"
}
