/*
 * Reads and writes DetailedUserOrderedDelivery.Location.Medias, a wrapper around one optional
 * media object. Unlike the adapters with required fields, fromJson raises no error of its own for
 * media: a missing key and a null value both produce Medias(media = null). toJson always passes
 * media to the nested adapter. Whether a null media then appears in the output depends on the
 * writer's serializeNulls setting.
 */
package com.torvera.android.activities.datastore.kaimonouserordereddeliveries

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DetailedUserOrderedDelivery_Location_MediasJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DetailedUserOrderedDelivery.Location.Medias>() {

    private val options: JsonReader.Options = JsonReader.Options.of("media")

    /**
     * This is a nullable adapter, so a JSON null for media is passed through as null instead of
     * raising an error.
     */
    private val nullableMediaAdapter: JsonAdapter<DetailedUserOrderedDelivery.Location.Medias.Media?> =
        moshi.adapter(
            DetailedUserOrderedDelivery.Location.Medias.Media::class.java,
            emptySet(), "media"
        )

    override fun fromJson(reader: JsonReader): DetailedUserOrderedDelivery.Location.Medias {
        var media: DetailedUserOrderedDelivery.Location.Medias.Media? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> media = nullableMediaAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object {} reaches this point with media still null, which gives Medias(media =
        // null).
        return DetailedUserOrderedDelivery.Location.Medias(media = media)
    }

    override fun toJson(
        writer: JsonWriter,
        value: DetailedUserOrderedDelivery.Location.Medias?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("media")
        nullableMediaAdapter.toJson(writer, value.media)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(DetailedUserOrderedDelivery.Location.Medias)"
}
