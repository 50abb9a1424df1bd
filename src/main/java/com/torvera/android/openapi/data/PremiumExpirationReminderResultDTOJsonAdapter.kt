/*
 * Converts PremiumExpirationReminderResultDTO to and from a JSON object that holds one required
 * "result" key. The nested value is handed to an adapter obtained from the Moshi instance given at
 * construction. fromJson walks the object's keys, keeps the last "result" it sees and fails if
 * that value is null or absent. toJson writes the same one-key shape back.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class PremiumExpirationReminderResultDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PremiumExpirationReminderResultDTO>() {

    private val options: JsonReader.Options = JsonReader.Options.of("result")

    private val premiumExpirationReminderDTOAdapter: JsonAdapter<PremiumExpirationReminderDTO> =
        moshi.adapter(
            PremiumExpirationReminderDTO::class.java,
            emptySet(),
            "result",
        )

    override fun fromJson(reader: JsonReader): PremiumExpirationReminderResultDTO {
        var result: PremiumExpirationReminderDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 when the key matches "result" and -1 for any other key, so
            // extra fields from the server are tolerated rather than rejected.
            when (reader.selectName(options)) {
                0 -> {
                    result = premiumExpirationReminderDTOAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "result", "result", reader
                    )
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object such as {} reaches here with result still null, so missingProperty
        // throws.
        return PremiumExpirationReminderResultDTO(
            result = result ?: throw missingProperty("result", "result", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: PremiumExpirationReminderResultDTO?) {
        if (value_ == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("result")
        premiumExpirationReminderDTOAdapter.toJson(writer, value_.result)
        writer.endObject()
    }

    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("PremiumExpirationReminderResultDTO").append(')')
    }
}
