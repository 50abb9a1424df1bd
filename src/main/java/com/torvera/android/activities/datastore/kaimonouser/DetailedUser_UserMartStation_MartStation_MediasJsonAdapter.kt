/*
 * Converts the nested Medias value to and from a JSON object with keys "media" and "caption",
 * passing the inner object to the Media adapter taken from the same Moshi instance. Reading loops
 * over the names, skips unknown keys, keeps the last value when a key repeats, and builds the
 * object only after the closing brace is consumed. Caption is required, while media may be absent
 * or null.
 */
package com.torvera.android.activities.datastore.kaimonouser

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

class DetailedUser_UserMartStation_MartStation_MediasJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DetailedUser.UserMartStation.MartStation.Medias>() {
    /**
     * The order of these keys sets the indexes that selectName returns: 0 for "media" and 1 for
     * "caption".
     */
    private val options = JsonReader.Options.of("media", "caption")

    private val nullableMediaAdapter =
            moshi.adapter<DetailedUser.UserMartStation.MartStation.Medias.Media?>(DetailedUser.UserMartStation.MartStation.Medias.Media::class.java,
            emptySet(), "media")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(),
            "caption")

    override fun fromJson(reader: JsonReader): DetailedUser.UserMartStation.MartStation.Medias {
        reader.beginObject()
        var media: DetailedUser.UserMartStation.MartStation.Medias.Media? = null
        var caption: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> media = nullableMediaAdapter.fromJson(reader)
                // A JSON null caption fails here straight away, while an absent caption fails only
                // after the loop ends.
                1 -> caption = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("caption",
                        "caption", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"caption":"a","x":1} the result has media null and caption "a". For {"media":null}
        // this throws because caption is missing.
        return DetailedUser.UserMartStation.MartStation.Medias(
                media = media,
                caption = caption ?: throw Util.missingProperty("caption", "caption", reader)
        )
    }

    override fun toJson(writer: JsonWriter,
            value_: DetailedUser.UserMartStation.MartStation.Medias?) {
        Objects.requireNonNull(value_,
            "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("media")
        nullableMediaAdapter.toJson(writer, value_?.media)
        writer.name("caption")
        stringAdapter.toJson(writer, value_?.caption)
        writer.endObject()
    }

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("DetailedUser.UserMartStation.MartStation.Medias").append(')')
    }
}
