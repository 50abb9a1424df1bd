/*
 * Reads and writes PremiumServiceSkusResultExtraDTO, whose only field is a required boolean under
 * the snake_case key eligible_for_free_trial. fromJson scans every key, keeps the boolean, skips
 * anything else and constructs the DTO after the closing brace. toJson emits that single key.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class PremiumServiceSkusResultExtraDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PremiumServiceSkusResultExtraDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("eligible_for_free_trial")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "eligibleForFreeTrial")

    override fun fromJson(reader: JsonReader): PremiumServiceSkusResultExtraDTO {
        var eligibleForFreeTrial: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Only index 0 exists, so any other key falls to -1 and is skipped. That includes a
            // camelCase eligibleForFreeTrial, which later surfaces as a missing property.
            when (reader.selectName(options)) {
                0 ->
                    eligibleForFreeTrial = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("eligibleForFreeTrial", "eligible_for_free_trial",
                            reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"eligible_for_free_trial": null} throws during the loop, while {} reaches here
        // with a null local and throws missingProperty.
        return PremiumServiceSkusResultExtraDTO(
                eligibleForFreeTrial = eligibleForFreeTrial ?: throw
                        Util.missingProperty("eligibleForFreeTrial", "eligible_for_free_trial", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PremiumServiceSkusResultExtraDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("eligible_for_free_trial")
        booleanAdapter.toJson(writer, value_.eligibleForFreeTrial)
        writer.endObject()
    }

    /**
     * Capacity 54 is the exact length: 21 for the prefix, 32 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(54) {
            append("GeneratedJsonAdapter(").append("PremiumServiceSkusResultExtraDTO").append(')')
    }
}
