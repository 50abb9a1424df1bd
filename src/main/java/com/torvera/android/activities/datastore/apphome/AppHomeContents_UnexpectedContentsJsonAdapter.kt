/*
 * Reads any JSON object into a fresh AppHomeContents.UnexpectedContents and writes one back as an
 * empty object. Nothing from the input is kept, so every field of the source is lost on a round
 * trip. A value that is not an object fails at beginObject.
 */
package com.torvera.android.activities.datastore.apphome

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AppHomeContents_UnexpectedContentsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AppHomeContents.UnexpectedContents>() {
    /**
     * An empty option list means selectName returns -1 for every key, so the loop skips each name
     * and value and checks only the object's boundaries.
     */
    private val options = JsonReader.Options.of()

    override fun fromJson(reader: JsonReader): AppHomeContents.UnexpectedContents {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AppHomeContents.UnexpectedContents()
    }

    override fun toJson(writer: JsonWriter, value: AppHomeContents.UnexpectedContents?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(AppHomeContents.UnexpectedContents)"
    }
}
