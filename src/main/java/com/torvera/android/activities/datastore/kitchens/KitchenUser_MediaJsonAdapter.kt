/*
 * Converts KitchenUser.Media to and from a JSON object with two string keys, "original" and
 * "thumbnail", passing each value through one String adapter taken from Moshi. Reading walks the
 * object once, matching keys by index against a prebuilt options table and skipping any other key.
 * A null value or a missing key makes reading throw through Moshi's Util helpers. Writing emits
 * both keys in a fixed order and rejects a null Media.
 */
package com.torvera.android.activities.datastore.kitchens

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class KitchenUser_MediaJsonAdapter(moshi: Moshi) : JsonAdapter<KitchenUser.Media>() {
    private val options: JsonReader.Options = JsonReader.Options.of("original", "thumbnail")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "original")

    override fun fromJson(reader: JsonReader): KitchenUser.Media {
        var original: String? = null
        var thumbnail: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for "original", 1 for "thumbnail" and -1 for any other name; an
            // unmatched name is not consumed, so the -1 branch must skip both the name and its
            // value.
            when (reader.selectName(options)) {
                0 -> original = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("original", "original", reader)
                1 -> thumbnail = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("thumbnail", "thumbnail", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key seen twice keeps its last value; a key never seen is reported here as missing.
        @Suppress("UNCHECKED_CAST")
        return KitchenUser.Media(
            original = original ?: throw Util.missingProperty("original", "original", reader),
            thumbnail = thumbnail ?: throw Util.missingProperty("thumbnail", "thumbnail", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: KitchenUser.Media?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("original")
        stringAdapter.toJson(writer, value.original)
        writer.name("thumbnail")
        stringAdapter.toJson(writer, value.thumbnail)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(KitchenUser.Media)"
}
