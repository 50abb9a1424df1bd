/*
 * Maps Separator.Body, which holds no values, to and from JSON using Moshi. fromJson accepts any
 * object, discards every member inside it and returns a new Body. toJson always writes {}.
 */
package com.torvera.android.activities.datasource.apphome

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AppHomeContents_Separator_BodyJsonAdapter(moshi: Moshi) : JsonAdapter<AppHomeContents.Separator.Body>() {
    /**
     * With an empty options table, selectName returns -1 for every name, so every member is
     * skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun fromJson(reader: JsonReader): AppHomeContents.Separator.Body {
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Because every member is skipped, {"a":1} and {} both produce an
                    // equal-looking empty Body.
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return AppHomeContents.Separator.Body()
    }

    override fun toJson(writer: JsonWriter, value: AppHomeContents.Separator.Body?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Nothing is written between the braces, so a Body always round-trips as {}.
        writer.beginObject()
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AppHomeContents.Separator.Body)"
}
