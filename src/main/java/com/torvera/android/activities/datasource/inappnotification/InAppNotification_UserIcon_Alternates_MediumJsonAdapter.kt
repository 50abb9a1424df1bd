/*
 * Parses and writes the medium-size icon entry, an object with the required string members "url"
 * and "width". Both values go through one String adapter, unknown members are skipped, and a null
 * or absent member throws. toJson emits url first and then width.
 */
package com.torvera.android.activities.datasource.inappnotification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InAppNotification_UserIcon_Alternates_MediumJsonAdapter(moshi: Moshi) :
    JsonAdapter<InAppNotification.UserIcon.Alternates.Medium>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url", "width")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

    override fun toString(): String = buildString(66) {
            append("GeneratedJsonAdapter(").append("InAppNotification.UserIcon.Alternates.Medium").append(')')
        }

    override fun fromJson(reader: JsonReader): InAppNotification.UserIcon.Alternates.Medium {
        var url: String? = null
        // width is held as a String, not a number, so code that needs its numeric value must
        // convert it.
        var width: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null such as "url":null throws here at once, before any other member is
                // read.
                0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                1 -> width = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("width", "width", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A body like {"url":"x"} gets through the loop but throws here because width was never
        // set.
        if (url == null) {
            throw Util.missingProperty("url", "url", reader)
        }
        if (width == null) {
            throw Util.missingProperty("width", "width", reader)
        }
        return InAppNotification.UserIcon.Alternates.Medium(url, width)
    }

    override fun toJson(writer: JsonWriter, value: InAppNotification.UserIcon.Alternates.Medium?) {
        // Null is refused on write; wrap with nullSafe() to allow it.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                " values.")

        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("width")
        stringAdapter.toJson(writer, value.width)
        writer.endObject()
    }
}
