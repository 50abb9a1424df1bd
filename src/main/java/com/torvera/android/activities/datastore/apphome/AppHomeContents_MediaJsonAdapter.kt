/*
 * Converts a media object between JSON and AppHomeContents.Media, which has the single optional
 * field "custom". This adapter never throws for a missing or null field, so an empty object {}
 * gives Media(custom=null). All other keys are skipped.
 */
package com.torvera.android.activities.datastore.apphome

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AppHomeContents_MediaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppHomeContents.Media>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "custom",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "custom")

    override fun toString(): String = "GeneratedJsonAdapter(${"AppHomeContents.Media"})"

    override fun fromJson(reader: JsonReader): AppHomeContents.Media {
        var custom: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null and an absent key both leave custom null. If the key is
                // repeated, the last value wins.
                0 -> custom = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AppHomeContents.Media(
            custom = custom
        )
    }

    override fun toJson(writer: JsonWriter, value_: AppHomeContents.Media?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("custom")
        // A null custom is handed to the nullable adapter, and the writer's null settings decide
        // whether it is written.
        nullableStringAdapter.toJson(writer, value_.custom)
        writer.endObject()
    }
}
