/*
 * Converts a media object with two required string fields, original and thumbnail, between JSON
 * and KitchenUser.Media. A single string adapter serves both fields. fromJson accepts the keys in
 * any order and constructs the object once the JSON object closes, and toJson writes both keys in
 * a fixed order.
 */
package com.torvera.android.activities.datasource.kitchens

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KitchenUser_MediaJsonAdapter(moshi: Moshi) : JsonAdapter<KitchenUser.Media>() {
    /**
     * Indexes 0 and 1 here are the case numbers in the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("original", "thumbnail")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "original")

    override fun fromJson(reader: JsonReader): KitchenUser.Media {
        var original: String? = null
        var thumbnail: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys (-1) are skipped along with their values.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Both fields are mandatory: JSON null throws unexpectedNull here and an absent
                // key throws missingProperty when the object is built. For example,
                // {"original":"a"} alone fails on thumbnail.
                0 -> original = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("original", "original", reader)
                1 -> thumbnail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thumbnail", "thumbnail", reader)
            }
        }
        reader.endObject()
        return KitchenUser.Media(original = original ?: throw Util.missingProperty("original", "original", reader),
                thumbnail = thumbnail ?: throw Util.missingProperty("thumbnail", "thumbnail", reader))
    }

    override fun toJson(writer: JsonWriter, value: KitchenUser.Media?) {
        if (value == null) {
            // Null Media values have to be written through nullSafe().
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
