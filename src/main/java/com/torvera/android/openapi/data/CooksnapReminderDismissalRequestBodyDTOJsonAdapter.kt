/*
 * Reads and writes the one-key object {"reason": ...}, delegating the enum value to Moshi's
 * adapter for CooksnapReminderDismissalReason. A reason that is missing or JSON null makes
 * fromJson throw, and other keys are skipped.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CooksnapReminderDismissalRequestBodyDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CooksnapReminderDismissalRequestBodyDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("reason")

    private val reasonAdapter: JsonAdapter<CooksnapReminderDismissalRequestBodyDTO.CooksnapReminderDismissalReason>
            = moshi.adapter(CooksnapReminderDismissalRequestBodyDTO.CooksnapReminderDismissalReason::class.java,
            emptySet(), "reason")

    /**
     * 61 is 21 for "GeneratedJsonAdapter(", plus 39 for the class name, plus 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(61) {
        append("GeneratedJsonAdapter(").append("CooksnapReminderDismissalRequestBodyDTO").append(')')
    }

    override fun fromJson(reader: JsonReader): CooksnapReminderDismissalRequestBodyDTO {
        var reason: CooksnapReminderDismissalRequestBodyDTO.CooksnapReminderDismissalReason? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for "reason" and -1 for anything else, such as a stray "note"
            // key, whose name and value are then skipped.
            when (reader.selectName(options)) {
                0 -> {
                    reason = reasonAdapter.fromJson(reader)
                    if (reason == null) {
                        throw Util.unexpectedNull("reason", "reason", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This is reached only when the key never appeared, since a null value already threw
        // inside the loop.
        if (reason == null) {
            throw Util.missingProperty("reason", "reason", reader)
        }
        return CooksnapReminderDismissalRequestBodyDTO(
            reason = reason
        )
    }

    /**
     * Writes exactly one key; a null DTO throws rather than producing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: CooksnapReminderDismissalRequestBodyDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reason")
        reasonAdapter.toJson(writer, value_.reason)
        writer.endObject()
    }
}
