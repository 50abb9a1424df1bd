/*
 * Reads and writes the media object of a map icon, which holds two optional strings, original and
 * thumbnail. Unknown keys are skipped, and neither field is checked.
 */
package com.torvera.android.activities.datastore.kaimonomartstations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Objects

class DetailedMartStation_MapIcon_MediaJsonAdapter(moshi: Moshi): JsonAdapter<DetailedMartStation.MapIcon.Media>() {
    private val options: JsonReader.Options = JsonReader.Options.of("original", "thumbnail")
    /**
     * One String lookup serves both keys, and its null results are accepted rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "original")
    override fun toString(): String {
        return "GeneratedJsonAdapter(DetailedMartStation.MapIcon.Media)"
    }

    /**
     * No field is required, so {} yields Media(null, null). An explicit null is treated the same
     * as an absent key, and no missingProperty or unexpectedNull is ever raised here.
     */
    override fun fromJson(reader: JsonReader): DetailedMartStation.MapIcon.Media {

        var original: String? = null
        var thumbnail: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> original = nullableStringAdapter.fromJson(reader)
                1 -> thumbnail =  nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return DetailedMartStation.MapIcon.Media(
            original = original,
            thumbnail =  thumbnail
        )
    }

    /**
     * Both keys are always written, in the same order as the options table.
     */
    override fun toJson(writer: JsonWriter, value: DetailedMartStation.MapIcon.Media?) {
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("original")
        nullableStringAdapter.toJson(writer, value?.original)
        writer.name("thumbnail")
        nullableStringAdapter.toJson(writer, value?.thumbnail)
        writer.endObject()
    }
}
