/*
 * Reads and writes UuidResponse as a JSON object with a single uuid key, using Moshi's String
 * adapter for the value. Other keys are skipped on read, and a null or absent uuid makes the read
 * fail.
 */
package com.torvera.android.activities.datastore.kaimonouser

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UuidResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UuidResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "uuid",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "uuid",
    )

    override fun fromJson(reader: JsonReader): UuidResponse {
        var uuid: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for uuid and -1 for anything else; a repeated uuid key keeps its
            // last value.
            when (reader.selectName(options)) {
                0 -> {
                    uuid = stringAdapter.fromJson(reader)
                    if (uuid == null) {
                        throw Util.unexpectedNull(
                            "uuid",
                            "uuid",
                            reader,
                        )
                    }
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object such as {} or {"other":1} reaches here with uuid still null and fails with a
        // missing-property error after endObject.
        return UuidResponse(
            uuid = uuid ?: throw Util.missingProperty(
                "uuid",
                "uuid",
                reader,
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value: UuidResponse?) {
        // Null input is refused rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uuid")
        stringAdapter.toJson(
            writer,
            value.uuid,
        )
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(UuidResponse)"
    }
}
