/*
 * Converts a ButtonResponse to and from JSON for Moshi. It matches the keys caption, url and
 * position by index and skips unknown keys. Caption is required: a JSON null caption fails at the
 * moment it is read, and a caption that never appears fails once the object ends. url and position
 * may be missing or null, and both share one nullable String adapter.
 */
package com.torvera.android.activities.datastore.oshibori

import com.torvera.android.activities.datastore.oshibori.PantryOshiboriResponse.ButtonResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class PantryOshiboriResponse_ButtonResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ButtonResponse>() {

    private val options = JsonReader.Options.of(
        "caption",
        "url",
        "position"
    )

    /**
     * Typed as non-null String, but Moshi's String adapter still returns null for a JSON null, so
     * fromJson checks the result itself.
     */
    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "caption"
    )

    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "url"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(PantryOshiboriResponse.ButtonResponse)"
    }

    override fun fromJson(reader: JsonReader): ButtonResponse {
        var caption: String? = null
        var url: String? = null
        var position: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // For {"caption": null}, the check below throws right away with the reader's
                    // path, before the rest of the object is read.
                    caption = stringAdapter.fromJson(reader)
                    if (caption == null) {
                        throw Util.unexpectedNull(
                            "caption",
                            "caption",
                            reader
                        )
                    }
                }
                // url and position use the same nullable adapter, so {"url": null} and a missing
                // url both give null.
                1 -> url = nullableStringAdapter.fromJson(reader)
                2 -> position = nullableStringAdapter.fromJson(reader)
                else -> {}
            }
        }
        reader.endObject()
        // This catches the case where the loop ended without ever seeing a caption key, for
        // example {"url": "x"}, and reports the property as missing.
        return ButtonResponse(
            caption ?: throw Util.missingProperty(
                "caption",
                "caption",
                reader
            ),
            url,
            position
        )
    }

    /**
     * caption is always written as a string, while url and position go through the nullable
     * adapter.
     */
    override fun toJson(writer: JsonWriter, value: ButtonResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("caption")
        stringAdapter.toJson(writer, value.caption)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("position")
        nullableStringAdapter.toJson(writer, value.position)
        writer.endObject()
    }
}
