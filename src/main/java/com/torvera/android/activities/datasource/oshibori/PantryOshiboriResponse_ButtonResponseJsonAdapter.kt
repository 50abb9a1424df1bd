/*
 * Converts ButtonResponse objects with keys caption, url and position to and from JSON through
 * Moshi. Only caption is required, so it is read through a non-null String adapter and checked in
 * two ways. An explicit JSON null raises unexpectedNull while the key is being read. A missing key
 * raises missingProperty after the object ends. Both url and position may be absent or null.
 */
package com.torvera.android.activities.datasource.oshibori

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PantryOshiboriResponse_ButtonResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PantryOshiboriResponse.ButtonResponse>() {

    /**
     * Indices 0, 1 and 2 here select the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("caption", "url", "position")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "caption")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "url")

    @Suppress("LocalVariableName")
    override fun fromJson(reader: JsonReader): PantryOshiboriResponse.ButtonResponse {
        // caption is held as a nullable String so that a missing key can be detected after the
        // loop.
        var caption: String? = null
        var url: String? = null
        var position: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    caption = stringAdapter.fromJson(reader)
                    // This branch is reached for input such as {"caption": null}.
                    if (caption == null) {
                        throw Util.unexpectedNull("caption", "caption", reader)
                    }
                }
                1 -> url = nullableStringAdapter.fromJson(reader)
                2 -> position = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"url":"x"} throws missingProperty because of caption. {"caption":"OK"}
        // yields a button whose url and position are both null.
        return PantryOshiboriResponse.ButtonResponse(
            caption = caption ?: throw Util.missingProperty("caption", "caption", reader),
            url = url,
            position = position
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: PantryOshiboriResponse.ButtonResponse?
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("caption")
        // value.caption is non-null here, so the non-null adapter writes it without a check.
        stringAdapter.toJson(writer, value.caption)

        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)

        writer.name("position")
        nullableStringAdapter.toJson(writer, value.position)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(PantryOshiboriResponse.ButtonResponse)"
}
