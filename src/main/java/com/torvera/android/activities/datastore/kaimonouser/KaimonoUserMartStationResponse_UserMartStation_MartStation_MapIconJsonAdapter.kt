/*
 * Reads and writes the map icon object nested under a mart station, which has a required id and an
 * optional media object. fromJson collects fields into nullable locals while it scans the keys,
 * skips unknown keys, and builds the MapIcon after the object closes. Media parsing is handed to
 * the Media adapter obtained from Moshi, so nested objects are read recursively.
 */
package com.torvera.android.activities.datastore.kaimonouser

import com.torvera.android.activities.datastore.kaimonouser.KaimonoUserMartStationResponse.UserMartStation.MartStation.MapIcon
import com.torvera.android.activities.datastore.kaimonouser.KaimonoUserMartStationResponse.UserMartStation.MartStation.MapIcon.Media
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KaimonoUserMartStationResponse_UserMartStation_MartStation_MapIconJsonAdapter(moshi: Moshi) : JsonAdapter<MapIcon>() {

    /**
     * Index 0 is id and index 1 is media, matching the when branches below.
     */
    private val options = JsonReader.Options.of("id", "media")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(java.lang.Long.TYPE, setOf(), "id")
    private val nullableMediaAdapter: JsonAdapter<Media?> = moshi.adapter(Media::class.java, setOf(), "media")

    override fun fromJson(reader: JsonReader): MapIcon {
        var id: Long? = null
        var media: Media? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader)
                    // A JSON null for id is rejected here, while a missing id is caught only when
                    // the MapIcon is built.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                // There is no null check, because media may be null or absent.
                1 -> media = nullableMediaAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MapIcon(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            media = media
        )
    }

    override fun toJson(writer: JsonWriter, value: MapIcon?) {
        // Null values are rejected; wrap the adapter with nullSafe() to allow them.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("media")
        nullableMediaAdapter.toJson(writer, value.media)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(KaimonoUserMartStationResponse.UserMartStation.MartStation.MapIcon)"
}
