/*
 * Maps any JSON object to an empty UnexpectedContent and discards everything inside it. Because
 * the options list is empty, selectName yields -1 for every name, so each name and value pair is
 * skipped. Writing always produces {}.
 */
package com.torvera.android.activities.datasource.kirokutop

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class KirokuTopContent_UnexpectedContentJsonAdapter(moshi: Moshi) :
    JsonAdapter<KirokuTopContent.UnexpectedContent>() {
    /**
     * No known names, so every key falls to the skip branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun fromJson(reader: JsonReader): KirokuTopContent.UnexpectedContent {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"a":1,"b":[2]} reads as UnexpectedContent() with no data kept.
        return KirokuTopContent.UnexpectedContent()
    }

    override fun toJson(writer: JsonWriter, value: KirokuTopContent.UnexpectedContent?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // UnexpectedContent has nothing to serialize, so only the braces are written.
        writer.endObject()
    }

    override fun toString(): String =
        buildString(56) {
            append("GeneratedJsonAdapter(").append("KirokuTopContent.UnexpectedContent")
                .append(')')
        }
}
