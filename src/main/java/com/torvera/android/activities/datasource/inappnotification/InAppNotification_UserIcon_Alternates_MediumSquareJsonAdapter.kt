/*
 * Parses and writes the medium-square icon entry, which holds the same two required string
 * members, "url" and "width", as the medium entry. fromJson reads them in any order through a
 * single String adapter, skips unknown names, and builds the value only once both are set; toJson
 * writes url before width.
 */
package com.torvera.android.activities.datasource.inappnotification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InAppNotification_UserIcon_Alternates_MediumSquareJsonAdapter(moshi: Moshi) :
    JsonAdapter<InAppNotification.UserIcon.Alternates.MediumSquare>() {
    /**
     * Index 0 is url and 1 is width, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "width")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

    override fun toString(): String = buildString(72) {
            append("GeneratedJsonAdapter(").append("InAppNotification.UserIcon.Alternates.MediumSquare").append(')')
        }

    override fun fromJson(reader: JsonReader): InAppNotification.UserIcon.Alternates.MediumSquare {
        var url: String? = null
        var width: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A value of JSON null for either key throws unexpectedNull with both the property
                // name and the key.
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
        // An absent member throws missingProperty; with neither present, url is reported because
        // it is checked first.
        if (url == null) {
            throw Util.missingProperty("url", "url", reader)
        }
        if (width == null) {
            throw Util.missingProperty("width", "width", reader)
        }
        return InAppNotification.UserIcon.Alternates.MediumSquare(url, width)
    }

    override fun toJson(writer: JsonWriter, value: InAppNotification.UserIcon.Alternates.MediumSquare?) {
        // Null is refused on write, so nullable values need a nullSafe() wrapper.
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
