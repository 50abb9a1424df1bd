/*
 * Maps PremiumTabReminderDTO to and from a JSON object carrying one required boolean,
 * show_premium_tab_reminder. Decoding goes through Moshi's boolean adapter, a JSON null raises
 * unexpectedNull, and unknown keys are consumed with skipName and skipValue. Encoding rejects a
 * null DTO and writes the one key.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class PremiumTabReminderDTOJsonAdapter(moshi: Moshi) : JsonAdapter<PremiumTabReminderDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("show_premium_tab_reminder")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "showPremiumTabReminder")

    override fun fromJson(reader: JsonReader): PremiumTabReminderDTO {
        var showPremiumTabReminder: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    showPremiumTabReminder = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("showPremiumTabReminder", "show_premium_tab_reminder",
                            reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: skipName consumes the unmatched key and skipValue
                    // consumes its whole value, even a nested object, leaving the reader at the
                    // next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PremiumTabReminderDTO(
                showPremiumTabReminder = showPremiumTabReminder ?: throw
                        Util.missingProperty("showPremiumTabReminder", "show_premium_tab_reminder",
                        reader)
        )
    }

    /**
     * Throws for null instead of writing JSON null. Callers that need null must wrap this adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: PremiumTabReminderDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("show_premium_tab_reminder")
        booleanAdapter.toJson(writer, value_.showPremiumTabReminder)
        writer.endObject()
    }

    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("PremiumTabReminderDTO").append(')')
    }
}
