/*
 * Reads and writes UserId as a JSON object with one "value" field, and hands the number itself to
 * Moshi's Long adapter.
 */
package com.torvera.android.activities.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UserIdJsonAdapter(moshi: Moshi) : JsonAdapter<UserId>() {
    private val options = JsonReader.Options.of("value")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "value")
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("UserId").append(')')
    }

    override fun fromJson(reader: JsonReader): UserId {
        var value_: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for "value" and -1 for any other key, whose name and value are
            // skipped so unknown fields are ignored.
            when (reader.selectName(options)) {
                // An explicit null throws, and a repeated key keeps the last value.
                0 -> value_ = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key throws, so {} fails instead of producing a default.
        return UserId(
            value = value_ ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserId?) {
        // Null input is rejected, so callers that need null output must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        longAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
