/*
 * Converts a MediumSquare to and from a JSON object through Moshi. fromJson walks the object's
 * names and matches "url" and "width" by index through the options table, reading both with one
 * String adapter and skipping any other name. After the object closes, it builds the value and
 * fails if either field never appeared. toJson writes both fields in a fixed order and rejects a
 * null value.
 */
package com.torvera.android.activities.datastore.inappnotification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InAppNotification_UserIcon_Alternates_MediumSquareJsonAdapter(moshi: Moshi) : JsonAdapter<InAppNotification.UserIcon.Alternates.MediumSquare>() {
    /**
     * The order here sets what selectName returns, so "url" gives 0 and "width" gives 1. Reorder
     * this table and the when branches together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "width")
    /**
     * Width is a string too, so this one adapter reads and writes both fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")
    override fun fromJson(reader: JsonReader): InAppNotification.UserIcon.Alternates.MediumSquare {
        var url: String? = null
        var width: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once instead of leaving the field unset. If a
                // name repeats, the last value wins.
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
        // A name that never appeared throws a missing-property error, as distinct from the
        // unexpected-null error above.
        return InAppNotification.UserIcon.Alternates.MediumSquare(
            url = url ?: throw Util.missingProperty("url", "url", reader),
            width = width ?: throw Util.missingProperty("width", "width", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: InAppNotification.UserIcon.Alternates.MediumSquare?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("width")
        stringAdapter.toJson(writer, value_.width)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(InAppNotification.UserIcon.Alternates.MediumSquare)"
}
