/*
 * Converts between AppHomeContents.Media and a JSON object through Moshi, using only the "custom"
 * key. fromJson keeps the value found under that key and skips every other key, then builds Media.
 * toJson writes the same key back, so a value round-trips through this adapter.
 */
package com.torvera.android.activities.datasource.apphome

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AppHomeContents_MediaJsonAdapter(moshi: Moshi) : JsonAdapter<AppHomeContents.Media>() {
    private val options: JsonReader.Options = JsonReader.Options.of("custom")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "custom")

    override fun fromJson(reader: JsonReader): AppHomeContents.Media {
        var custom: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A missing key and an explicit JSON null both leave custom null, so {} and
                // {"custom":null} give equal Media values; if the key repeats, the last value
                // wins.
                0 -> custom = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return AppHomeContents.Media(custom)
    }

    override fun toJson(writer: JsonWriter, value: AppHomeContents.Media?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("custom")
            nullableStringAdapter.toJson(writer, value.custom)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return buildString(36) { append("GeneratedJsonAdapter(").append("AppHomeContents.Media").append(')') }
    }
}
