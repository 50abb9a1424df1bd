/*
 * Reads and writes the media object that holds two optional strings, original and thumbnail. Both
 * use one nullable string adapter, so any mix of present, absent or null keys gives a Media
 * without error, and unknown keys are skipped.
 */
package com.torvera.android.activities.datastore.kaimonouser

import com.torvera.android.activities.datastore.kaimonouser.KaimonoUserMartStationResponse.UserMartStation.MartStation.MapIcon.Media
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class KaimonoUserMartStationResponse_UserMartStation_MartStation_MapIcon_MediaJsonAdapter(moshi: Moshi) : JsonAdapter<Media>() {

    private val options = JsonReader.Options.of("original", "thumbnail")
    /**
     * One adapter serves both original and thumbnail, even though it is requested under the name
     * original.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(), "original")

    override fun fromJson(reader: JsonReader): Media {
        var original: String? = null
        var thumbnail: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key keeps the last value read, and an absent key leaves its field
                // null.
                0 -> original = nullableStringAdapter.fromJson(reader)
                1 -> thumbnail = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Media(
            original = original,
            thumbnail = thumbnail
        )
    }

    override fun toJson(writer: JsonWriter, value: Media?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both names are always written, original first and then thumbnail.
        writer.beginObject()
        writer.name("original")
        nullableStringAdapter.toJson(writer, value.original)
        writer.name("thumbnail")
        nullableStringAdapter.toJson(writer, value.thumbnail)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(KaimonoUserMartStationResponse.UserMartStation.MartStation.MapIcon.Media)"
}
