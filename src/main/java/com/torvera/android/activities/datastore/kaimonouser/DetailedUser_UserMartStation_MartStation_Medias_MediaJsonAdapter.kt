/*
 * Converts a Media value to and from a JSON object holding two optional strings, "original" and
 * "thumbnail". One nullable string adapter serves both keys, so a missing key and an explicit null
 * both read as null and neither is rejected. Unknown keys are skipped, and a repeated key keeps
 * its last value.
 */
package com.torvera.android.activities.datastore.kaimonouser

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Objects

class DetailedUser_UserMartStation_MartStation_Medias_MediaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DetailedUser.UserMartStation.MartStation.Medias.Media>() {
    private val options = JsonReader.Options.of("original", "thumbnail")

    /**
     * The "original" label goes to Moshi's lookup, and the same adapter instance is also used for
     * "thumbnail".
     */
    private val nullableStringAdapter =
            moshi.adapter<String?>(String::class.java, emptySet(), "original")

    override fun fromJson(reader: JsonReader): DetailedUser.UserMartStation.MartStation.Medias.Media {
        reader.beginObject()
        var original: String? = null
        var thumbnail: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> original = nullableStringAdapter.fromJson(reader)
                1 -> thumbnail = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject must follow the loop so that the reader sits after this object when the
        // enclosing Medias adapter continues.
        reader.endObject()
        return DetailedUser.UserMartStation.MartStation.Medias.Media(
                original = original,
                thumbnail = thumbnail
        )
    }

    override fun toJson(writer: JsonWriter,
            value_: DetailedUser.UserMartStation.MartStation.Medias.Media?) {
        Objects.requireNonNull(value_,
            "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("original")
        nullableStringAdapter.toJson(writer, value_?.original)
        writer.name("thumbnail")
        nullableStringAdapter.toJson(writer, value_?.thumbnail)
        writer.endObject()
    }

    override fun toString(): String = buildString(68) {
        append("GeneratedJsonAdapter(").append("DetailedUser.UserMartStation.MartStation.Medias.Media").append(')')
    }
}
