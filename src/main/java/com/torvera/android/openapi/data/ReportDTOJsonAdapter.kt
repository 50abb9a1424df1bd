/*
 * Reads and writes ReportDTO as a JSON object with one required Boolean key, block_user. fromJson
 * skips unknown keys and fails when block_user is null or absent, so false is never assumed.
 * toJson writes the single key.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ReportDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ReportDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("block_user")

    /**
     * Nullable at the call site, so a missing or null flag is caught instead of defaulting to
     * false.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "blockUser")

    override fun fromJson(reader: JsonReader): ReportDTO {
        var blockUser: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws here and names both blockUser and block_user in the error.
                0 -> blockUser = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "blockUser", "block_user", reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"block_user":true,"reason":"x"} gives blockUser true and ignores reason, while
        // {} throws missingProperty.
        return ReportDTO(
            blockUser = blockUser ?: throw missingProperty("blockUser", "block_user", reader)
        )
    }

    /**
     * A null value throws; use nullSafe() to write null.
     */
    override fun toJson(writer: JsonWriter, value: ReportDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("block_user")
        booleanAdapter.toJson(writer, value.blockUser)
        writer.endObject()
    }

    /**
     * 31 is the exact result length: 21 for the prefix, 9 for the type name, and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("ReportDTO").append(')')
    }
}
