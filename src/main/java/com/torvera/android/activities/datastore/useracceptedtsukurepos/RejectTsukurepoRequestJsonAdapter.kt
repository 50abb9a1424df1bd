/*
 * Converts RejectTsukurepoRequest to and from a JSON object holding the two integer keys rejected
 * and version. fromJson accepts the keys in any order, skips unknown keys, and throws if either
 * key is missing or null. toJson writes both keys in a fixed order through the one shared Int
 * adapter.
 */
package com.torvera.android.activities.datastore.useracceptedtsukurepos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "DEPRECATION")
class RejectTsukurepoRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RejectTsukurepoRequest>() {
    /**
     * selectName returns indices in this order, 0 for rejected and 1 for version, so reordering
     * these names means changing the when branches to match.
     */
    private val options = JsonReader.Options.of("rejected", "version")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "rejected"
    )

    override fun fromJson(reader: JsonReader): RejectTsukurepoRequest {
        // Both start null so that an absent key can be detected after the loop; for example,
        // {"rejected":1} ends with version still null and throws missingProperty for version.
        var rejected: Int? = null
        var version: Int? = null
        reader.beginObject()
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> rejected = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rejected", "rejected", reader)
                1 -> version = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RejectTsukurepoRequest(
            rejected = rejected ?: throw Util.missingProperty("rejected", "rejected", reader),
            version = version ?: throw Util.missingProperty("version", "version", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RejectTsukurepoRequest?) {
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

    override fun toString(): String = "GeneratedJsonAdapter(RejectTsukurepoRequest)"
}
