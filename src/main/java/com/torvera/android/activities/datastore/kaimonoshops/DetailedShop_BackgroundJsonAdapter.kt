/*
 * Reads and writes DetailedShop.Background, an object whose only recognised key is "media", and
 * hands that value to Moshi's Media adapter.
 */
package com.torvera.android.activities.datastore.kaimonoshops

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DetailedShop_BackgroundJsonAdapter(moshi: Moshi) :
    JsonAdapter<DetailedShop.Background>() {
    private val options: JsonReader.Options = JsonReader.Options.of("media")

    private val nullableMediaAdapter: JsonAdapter<DetailedShop.Media?> =
        moshi.adapter(DetailedShop.Media::class.java, emptySet(), "media")

    override fun fromJson(reader: JsonReader): DetailedShop.Background {
        var media: DetailedShop.Media? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Nothing here is required. An empty object {}, or one with only unknown keys, gives
            // Background(media = null), and a JSON null media stays null.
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
        return DetailedShop.Background(
            media = media
        )
    }

    /**
     * "media" is written even when it is null. A null Background itself throws, so callers that
     * want null output wrap the adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: DetailedShop.Background?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("media")
        nullableMediaAdapter.toJson(writer, value.media)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(DetailedShop.Background)"
    }
}
