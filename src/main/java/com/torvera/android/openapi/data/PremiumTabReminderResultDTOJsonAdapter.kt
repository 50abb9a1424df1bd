/*
 * Decodes and encodes the result envelope around PremiumTabReminderDTO. The loop reads only the
 * result key and hands its object to the nested adapter from Moshi. The inner boolean's null and
 * missing checks therefore happen in that adapter, and their errors surface through this call.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class PremiumTabReminderResultDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PremiumTabReminderResultDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("result")

    private val premiumTabReminderDTOAdapter: JsonAdapter<PremiumTabReminderDTO> =
            moshi.adapter(PremiumTabReminderDTO::class.java, emptySet(), "result")

    override fun fromJson(reader: JsonReader): PremiumTabReminderResultDTO {
        var result: PremiumTabReminderDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Example: {"result": {"show_premium_tab_reminder": true}, "version": 2} sets
                // result here and skips version under -1.
                0 -> result = premiumTabReminderDTOAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("result", "result", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A body without result, such as {}, fails here after endObject rather than producing a
        // DTO with a null field.
        return PremiumTabReminderResultDTO(
                result = result ?: throw Util.missingProperty("result", "result", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PremiumTabReminderResultDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        premiumTabReminderDTOAdapter.toJson(writer, value_.result)
        writer.endObject()
    }

    override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("PremiumTabReminderResultDTO").append(')')
    }
}
