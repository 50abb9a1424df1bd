/*
 * Reads and writes ReplyPreviewCursorDTO as a JSON object with two optional string keys, before
 * and after. Because both are nullable, fromJson never reports a missing or null key; absent keys
 * simply stay null. Unknown keys are skipped, and toJson writes both keys in a fixed order.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ReplyPreviewCursorDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ReplyPreviewCursorDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("before", "after")

    /**
     * One nullable adapter is shared by before and after.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "before")

    /**
     * No key is required: {} gives a DTO with both cursors null, and {"after":"c2"} sets only
     * after.
     */
    override fun fromJson(reader: JsonReader): ReplyPreviewCursorDTO {
        var before: String? = null
        var after: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> before = nullableStringAdapter.fromJson(reader)
                1 -> after = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consumes the unknown name and then its value so that the next hasNext call
                    // sees the following key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ReplyPreviewCursorDTO(
            before = before,
            after = after
        )
    }

    /**
     * Only a null DTO throws; null cursor fields pass to the nullable adapter.
     */
    override fun toJson(writer: JsonWriter, value: ReplyPreviewCursorDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("before")
        nullableStringAdapter.toJson(writer, value.before)
        writer.name("after")
        nullableStringAdapter.toJson(writer, value.after)
        writer.endObject()
    }

    /**
     * 43 is the exact result length: 21 for the prefix, 21 for the type name, and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ReplyPreviewCursorDTO").append(')')
    }
}
