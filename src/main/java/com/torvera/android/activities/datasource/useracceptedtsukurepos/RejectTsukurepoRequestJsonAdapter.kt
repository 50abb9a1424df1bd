/*
 * Converts RejectTsukurepoRequest to and from a JSON object with integer members rejected and
 * version. fromJson accepts the names in any order, skips unknown members and insists on both
 * fields being present and non-null. toJson writes both fields every time, rejected first.
 */
package com.torvera.android.activities.datasource.useracceptedtsukurepos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RejectTsukurepoRequestJsonAdapter(moshi: Moshi) : JsonAdapter<RejectTsukurepoRequest>() {
    /**
     * The index order here must match the when branches in fromJson: 0 is rejected and 1 is
     * version.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rejected", "version")

    /**
     * This one Int adapter is shared by both fields, even though it is requested under the name
     * rejected.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "rejected")

    override fun toString(): String = "GeneratedJsonAdapter(RejectTsukurepoRequest)"

    override fun fromJson(reader: JsonReader): RejectTsukurepoRequest {
        var rejected: Int? = null
        var version: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once rather than counting as absent.
                0 -> rejected = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "rejected", "rejected", reader
                )
                1 -> version = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "version", "version", reader
                )
                -1 -> {
                    // A result of -1 means the name is not in options. Both the name and its value
                    // must be skipped to keep the reader on the next member.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A field that never appeared is still null here, so missingProperty throws; for example,
        // {"rejected":1} fails on version.
        return RejectTsukurepoRequest(
            rejected = rejected ?: throw Util.missingProperty("rejected", "rejected", reader),
            version = version ?: throw Util.missingProperty("version", "version", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RejectTsukurepoRequest?) {
        // Null values are refused; callers that need to write null must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rejected")
        intAdapter.toJson(writer, value.rejected)
        writer.name("version")
        intAdapter.toJson(writer, value.version)
        writer.endObject()
    }
}
