/*
 * Unwraps and wraps the "result" envelope around an AppConfigDTO. Parsing of the inner object is
 * delegated to the AppConfigDTO adapter taken from Moshi. Because of that, a missing or unknown
 * update guidance inside it fails this whole read too. Keys other than "result" at this level are
 * skipped.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class AppConfigResultDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppConfigResultDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("result")

    private val appConfigDTOAdapter: JsonAdapter<AppConfigDTO> = moshi.adapter(AppConfigDTO::class.java, emptySet(), "result")

    public override fun fromJson(reader: JsonReader): AppConfigResultDTO {
        var result: AppConfigDTO? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The nested adapter consumes the whole inner object and leaves the reader at the
                // next outer key; a JSON null here is rejected rather than stored.
                0 -> result = appConfigDTOAdapter.fromJson(reader)
                        ?: throw unexpectedNull("result", "result", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AppConfigResultDTO(
            result = result ?: throw missingProperty("result", "result", reader)
        )
    }

    /**
     * Produces {"result": {...}}, with the inner object written entirely by the nested
     * AppConfigDTO adapter.
     */
    public override fun toJson(writer: JsonWriter, value_: AppConfigResultDTO?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        appConfigDTOAdapter.toJson(writer, value_.result)
        writer.endObject()
    }

    public override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("AppConfigResultDTO").append(')')
    }
}
