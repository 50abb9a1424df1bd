/*
 * Reads and writes the wrapper object by handing the nested value under
 * cooksnap_reminder_dismissal to the adapter Moshi provides for
 * CooksnapReminderDismissalRequestBodyDTO. The outer key is required and must not be null. The
 * nested adapter applies its own checks to reason.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CooksnapReminderDismissalWrapperRequestBodyDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CooksnapReminderDismissalWrapperRequestBodyDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("cooksnap_reminder_dismissal")

    /**
     * The name argument uses the Kotlin property name, while options holds the JSON key; the two
     * differ only in case style.
     */
    private val cooksnapReminderDismissalRequestBodyDTOAdapter: JsonAdapter<CooksnapReminderDismissalRequestBodyDTO>
            = moshi.adapter(CooksnapReminderDismissalRequestBodyDTO::class.java, emptySet(),
            "cooksnapReminderDismissal")

    /**
     * 68 is 21 for "GeneratedJsonAdapter(", plus 46 for the class name, plus 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(68) {
        append("GeneratedJsonAdapter(").append("CooksnapReminderDismissalWrapperRequestBodyDTO").append(
            ')')
    }

    override fun fromJson(reader: JsonReader): CooksnapReminderDismissalWrapperRequestBodyDTO {
        var cooksnapReminderDismissal: CooksnapReminderDismissalRequestBodyDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    cooksnapReminderDismissal =
                            cooksnapReminderDismissalRequestBodyDTOAdapter.fromJson(reader)
                    // A JSON null for the nested object fails here, naming both the Kotlin
                    // property and the JSON key.
                    if (cooksnapReminderDismissal == null) {
                        throw Util.unexpectedNull("cooksnapReminderDismissal",
                                "cooksnap_reminder_dismissal", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This is reached only when the wrapper key never appeared, for example with an empty
        // object {}.
        if (cooksnapReminderDismissal == null) {
            throw Util.missingProperty("cooksnapReminderDismissal",
                    "cooksnap_reminder_dismissal", reader)
        }
        return CooksnapReminderDismissalWrapperRequestBodyDTO(
            cooksnapReminderDismissal = cooksnapReminderDismissal
        )
    }

    override fun toJson(writer: JsonWriter, value_: CooksnapReminderDismissalWrapperRequestBodyDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The nested object is written inside this key, giving
        // {"cooksnap_reminder_dismissal":{"reason":...}}.
        writer.name("cooksnap_reminder_dismissal")
        cooksnapReminderDismissalRequestBodyDTOAdapter.toJson(writer,
                value_.cooksnapReminderDismissal)
        writer.endObject()
    }
}
