/*
 * Reads and writes MessageForUser as a JSON object with a single key, message_for_user, which maps
 * to the message property. When parsing, each key is matched against a prebuilt Options table, the
 * value is handed to Moshi's String adapter and unknown keys are skipped. Parsing fails if the key
 * is absent or its value is null. Writing emits the same single key.
 */
package com.torvera.android.activities.usecase.usersfollowings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UsersFollowingsError_MessageForUserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UsersFollowingsError.MessageForUser>() {
    private val options: JsonReader.Options = JsonReader.Options.of("message_for_user")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "message")

    override fun fromJson(reader: JsonReader): UsersFollowingsError.MessageForUser? {
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Index 0 is the only entry in options. A JSON null value throws here instead of
                // being stored.
                0 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message_for_user", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, for example in {}, message is still null and a
        // missing-property error is thrown.
        return UsersFollowingsError.MessageForUser(
                message = message ?: throw Util.missingProperty("message", "message_for_user", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UsersFollowingsError.MessageForUser?) {
        if (value == null) {
            // A null value cannot be written directly. Only a nullSafe wrapper lets it through.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message_for_user")
        stringAdapter.toJson(writer, value.message)
        writer.endObject()
    }

    override fun toString(): String = buildString(65) {
            append("GeneratedJsonAdapter(").append("UsersFollowingsError.MessageForUser")
                .append(')')
        }
}
