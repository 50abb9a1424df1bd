/*
 * Reads and writes the medium alternate, a url and a width, both required and both handled by one
 * String adapter. fromJson gathers the two keys in any order, skipping others, and builds Medium
 * after the closing brace. toJson writes url, then width.
 */
package com.torvera.android.activities.datastore.inappnotification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InAppNotification_UserIcon_Alternates_MediumJsonAdapter(moshi: Moshi) :
    JsonAdapter<InAppNotification.UserIcon.Alternates.Medium>() {
    private val options = JsonReader.Options.of("url", "width")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, setOf(), "url")

    override fun fromJson(reader: JsonReader): InAppNotification.UserIcon.Alternates.Medium {
        var url: String? = null
        // width is held as text; Moshi's JsonReader.nextString returns a number token in its
        // string form, so "width": 320 arrives as "320" and is written back quoted, as a string.
        var width: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "url",
                    "url",
                    reader
                )

                1 -> width = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "width",
                    "width",
                    reader
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared throws via Util.missingProperty, with url checked before
        // width.
        return InAppNotification.UserIcon.Alternates.Medium(
            url = url ?: throw Util.missingProperty("url", "url", reader),
            width = width ?: throw Util.missingProperty("width", "width", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: InAppNotification.UserIcon.Alternates.Medium?) {
        // Writing a null Medium throws instead of emitting JSON null; wrapping this adapter with
        // nullSafe() is how a caller allows null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("width")
        stringAdapter.toJson(writer, value.width)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(InAppNotification.UserIcon.Alternates.Medium)"
    }
}
