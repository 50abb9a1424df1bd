/*
 * Reads and writes the map icon entry: a required numeric id and an optional nested media object.
 * The Media object is parsed by whatever adapter Moshi returns for
 * DetailedMartStation.MapIcon.Media.
 */
package com.torvera.android.activities.datastore.kaimonomartstations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

class DetailedMartStation_MapIconJsonAdapter(moshi: Moshi): JsonAdapter<DetailedMartStation.MapIcon>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "media")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    /**
     * Results from this adapter are kept even when null, so "media": null and a missing "media"
     * key both give a MapIcon with no media.
     */
    private val nullableMediaAdapter: JsonAdapter<DetailedMartStation.MapIcon.Media?> = moshi.adapter(DetailedMartStation.MapIcon.Media::class.java, emptySet(), "media")
    override fun toString(): String {
        return "GeneratedJsonAdapter(DetailedMartStation.MapIcon)"
    }

    /**
     * Only id is required. {"id": 7} yields MapIcon(7, null), while {"media": {}} throws
     * missingProperty for "id".
     */
    override fun fromJson(reader: JsonReader): DetailedMartStation.MapIcon {
        var id: Long? = null
        var media: DetailedMartStation.MapIcon.Media? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> media = nullableMediaAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return DetailedMartStation.MapIcon(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            media = media
        )
    }

    /**
     * The media key is always written, even when its value is null.
     */
    override fun toJson(writer: JsonWriter, value: DetailedMartStation.MapIcon?) {
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value?.id)
        writer.name("media")
        nullableMediaAdapter.toJson(writer, value?.media)
        writer.endObject()
    }
}
