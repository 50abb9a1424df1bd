/*
 * Reads and writes a single OshiboriResponse.ButtonResponse with Moshi's streaming API, requiring
 * caption to be present and non-null while url and position may be missing or null. Unknown keys
 * are skipped, and writing always emits caption, url and position in that order.
 */
package com.torvera.android.activities.oshibori.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OshiboriResponse_ButtonResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OshiboriResponse.ButtonResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "caption",
            "url",
            "position",
        )

    /**
     * Typed as non-null, yet fromJson still checks its result, because a JSON null comes back as
     * null.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "caption",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "url",
        )

    override fun toString(): String = "GeneratedJsonAdapter(OshiboriResponse.ButtonResponse)"

    override fun fromJson(reader: JsonReader): OshiboriResponse.ButtonResponse {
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
                // An explicit {"caption": null} fails here at once via Util.unexpectedNull, before
                // later keys are read.
                0 ->
                    caption =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "caption",
                                "caption",
                                reader,
                            )
                1 -> url = nullableStringAdapter.fromJson(reader)
                2 -> position = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // If the caption key never appeared, as in {"url": "x"}, the local is still null and
        // Util.missingProperty is thrown after the whole object has been consumed.
        return OshiboriResponse.ButtonResponse(
            caption =
                caption ?: throw Util.missingProperty("caption", "caption", reader),
            url = url,
            position = position,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: OshiboriResponse.ButtonResponse?,
    ) {
        // A null button is rejected rather than written as JSON null.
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
