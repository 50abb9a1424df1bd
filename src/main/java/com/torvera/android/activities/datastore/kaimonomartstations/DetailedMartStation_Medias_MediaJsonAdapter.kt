/*
 * Converts a single `DetailedMartStation.Medias.Media` JSON object to and from its Kotlin form
 * with Moshi. `fromJson` walks the object's keys and matches each one by index against a prebuilt
 * `Options` list. It hands every matched value to one shared nullable-string adapter, and any key
 * that is absent leaves its field null. `toJson` writes both keys in a fixed order through the
 * same adapter.
 */
package com.torvera.android.activities.datastore.kaimonomartstations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DetailedMartStation_Medias_MediaJsonAdapter (moshi: Moshi) : JsonAdapter<DetailedMartStation.Medias.Media>() {
    /**
     * The index order here (0 = original, 1 = thumbnail) must match the branches of the `when` in
     * `fromJson`.
     */
    private val options = JsonReader.Options.of("original", "thumbnail")
    /**
     * One adapter serves both fields because each is a nullable `String`; "original" is only the
     * label Moshi gets for this lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "original")

    override fun fromJson(reader: JsonReader): DetailedMartStation.Medias.Media {
        var original: String? = null
        var thumbnail: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown key: skip both the name and its value
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null and a missing key both leave the field null; if a key repeats, its
                // last value wins.
                0 -> original = nullableStringAdapter.fromJson(reader)
                1 -> thumbnail = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return DetailedMartStation.Medias.Media(original = original, thumbnail = thumbnail)
    }

    override fun toJson(writer: JsonWriter, value: DetailedMartStation.Medias.Media?) {
        // This adapter accepts only non-null values, so writing a null Media needs a `nullSafe()`
        // wrapper around it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are always emitted in this order, original then thumbnail.
        writer.name("original")
        nullableStringAdapter.toJson(writer, value.original)
        writer.name("thumbnail")
        nullableStringAdapter.toJson(writer, value.thumbnail)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(DetailedMartStation.Medias.Media)"
    }
}
